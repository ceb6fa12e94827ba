/*
 * Fills the Gson and Application fields of a GeneralMattingModel that is already constructed.
 * injectMembers reads each provider once and passes the value to the matching static setter. The
 * factory uses those setters directly when it creates a model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralMattingModel_MembersInjector implements MembersInjector<GeneralMattingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeneralMattingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GeneralMattingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GeneralMattingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GeneralMattingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned without a check. Neither request method reads mGson, so a null here does
   * not affect them.
   */
  public static void injectMGson(GeneralMattingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GeneralMattingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
