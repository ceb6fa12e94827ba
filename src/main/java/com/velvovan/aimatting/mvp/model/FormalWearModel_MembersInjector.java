/*
 * Sets the Gson and Application fields on a FormalWearModel that is already constructed.
 * injectMembers fetches one value per provider and passes it to the static setters. The factory
 * calls those setters directly instead of going through injectMembers.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormalWearModel_MembersInjector implements MembersInjector<FormalWearModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormalWearModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormalWearModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormalWearModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormalWearModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field assignment. onDestroy on the model later resets it to null.
   */
  public static void injectMGson(FormalWearModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormalWearModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
