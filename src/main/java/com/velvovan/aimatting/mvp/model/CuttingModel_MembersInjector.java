/*
 * Sets mGson and mApplication on an existing CuttingModel. injectMembers draws one value from each
 * provider per call and passes it to the matching static setter. CuttingModel_Factory applies the
 * same setters right after construction.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CuttingModel_MembersInjector implements MembersInjector<CuttingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CuttingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CuttingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CuttingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CuttingModel instance) {
    // Application is assigned after Gson, and each call queries the providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, so CuttingModel.mGson has to stay non-private in this package.
   */
  public static void injectMGson(CuttingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CuttingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
