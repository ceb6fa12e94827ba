/*
 * Assigns AddTextModel's package-private Gson and Application fields from providers. injectMembers
 * reads each provider once per call. The static methods let AddTextModel_Factory inject fields
 * right after construction.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTextModel_MembersInjector implements MembersInjector<AddTextModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTextModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTextModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddTextModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddTextModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment; a null argument is stored without a check.
   */
  public static void injectMGson(AddTextModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddTextModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
