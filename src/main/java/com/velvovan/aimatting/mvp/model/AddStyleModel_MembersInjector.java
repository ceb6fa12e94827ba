/*
 * Assigns AddStyleModel's package-private Gson and Application fields from providers.
 * injectMembers reads each provider once per call. The static methods let AddStyleModel_Factory
 * inject fields right after construction.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStyleModel_MembersInjector implements MembersInjector<AddStyleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddStyleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddStyleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddStyleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddStyleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment; a null argument is stored without a check.
   */
  public static void injectMGson(AddStyleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddStyleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
