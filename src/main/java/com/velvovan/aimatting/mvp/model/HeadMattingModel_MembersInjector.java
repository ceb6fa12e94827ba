/*
 * Assigns the package-visible mGson and mApplication fields of an existing HeadMattingModel.
 * injectMembers pulls one value from each held provider and writes it. HeadMattingModel_Factory
 * uses the static setters directly after construction, without going through this class's
 * providers.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HeadMattingModel_MembersInjector implements MembersInjector<HeadMattingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HeadMattingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HeadMattingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HeadMattingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HeadMattingModel instance) {
    // The two assignments are independent plain field writes, so swapping their order changes
    // nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HeadMattingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HeadMattingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
