/*
 * Injects Gson and Application into a FigureMattingModel after it has been constructed.
 * injectMembers takes one value from each stored provider and applies it with the static setters.
 * The factory calls those setters directly as well.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FigureMattingModel_MembersInjector implements MembersInjector<FigureMattingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FigureMattingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FigureMattingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FigureMattingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FigureMattingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as is. minustimes never reads it, so a null here does not stop that
   * request.
   */
  public static void injectMGson(FigureMattingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FigureMattingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
