/*
 * Writes the injected Gson and Application into an EraseBackgroundModel that is already
 * constructed. injectMembers pulls one value from each stored provider, and the static setters do
 * the field assignment. The factory calls those setters directly.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EraseBackgroundModel_MembersInjector implements MembersInjector<EraseBackgroundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EraseBackgroundModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EraseBackgroundModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EraseBackgroundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EraseBackgroundModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field unconditionally. A later onDestroy on the model sets it back to null.
   */
  public static void injectMGson(EraseBackgroundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EraseBackgroundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
