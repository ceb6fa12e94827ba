/*
 * Supplies a BgModel's Gson and Application fields from two providers. injectMembers reads each
 * provider once per call and hands the value to the static setter for that field. BgModel_Factory
 * uses the same setters after construction.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BgModel_MembersInjector implements MembersInjector<BgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BgModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BgModel instance) {
    // Assignment order is Gson, then Application. Repeated calls fetch new values from the
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so BgModel.mGson must remain non-private in this package.
   */
  public static void injectMGson(BgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
