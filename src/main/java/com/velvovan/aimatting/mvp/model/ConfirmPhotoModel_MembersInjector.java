/*
 * Sets the Gson and Application fields of an existing ConfirmPhotoModel. injectMembers takes one
 * value from each provider per call and passes it to the matching static setter.
 * ConfirmPhotoModel_Factory reuses those setters after construction, so both paths fill the fields
 * in the same way.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ConfirmPhotoModel_MembersInjector implements MembersInjector<ConfirmPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmPhotoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConfirmPhotoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConfirmPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConfirmPhotoModel instance) {
    // The order is Gson, then Application, and each call pulls fresh values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes ConfirmPhotoModel.mGson directly, which requires that field to stay non-private in this
   * package.
   */
  public static void injectMGson(ConfirmPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConfirmPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
