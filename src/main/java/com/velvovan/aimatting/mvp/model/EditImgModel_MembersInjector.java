/*
 * Fills the package-visible mGson and mApplication fields of an EditImgModel that has already been
 * constructed. injectMembers takes one value from each provider and hands it to the static
 * setters. EditImgModel_Factory also calls those setters directly when it builds a model itself.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditImgModel_MembersInjector implements MembersInjector<EditImgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditImgModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditImgModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditImgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditImgModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no check, so whatever value is passed, null included, replaces the
   * current one.
   */
  public static void injectMGson(EditImgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditImgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
