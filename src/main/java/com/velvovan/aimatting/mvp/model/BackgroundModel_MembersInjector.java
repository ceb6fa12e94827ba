/*
 * Sets mGson and mApplication on an existing BackgroundModel. injectMembers pulls one value from
 * each stored provider per call and routes it through the matching static setter.
 * BackgroundModel_Factory calls the same setters right after construction, so both paths assign
 * the fields in the same way and order.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BackgroundModel_MembersInjector implements MembersInjector<BackgroundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackgroundModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BackgroundModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackgroundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BackgroundModel instance) {
    // Gson goes in first, then Application, and each injectMembers call asks the providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, which needs BackgroundModel.mGson to stay non-private within
   * this package.
   */
  public static void injectMGson(BackgroundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BackgroundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
