/*
 * Fills UserAgreementModel's Gson and Application fields, either together on an existing instance
 * via injectMembers or separately through the static setters that UserAgreementModel_Factory calls
 * right after construction.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UserAgreementModel_MembersInjector implements MembersInjector<UserAgreementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the two providers; neither is asked for a value until injectMembers runs.
   */
  public UserAgreementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static way to obtain an injector for the two providers.
   */
  public static MembersInjector<UserAgreementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserAgreementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets both fields on an existing instance; each provider is asked once per call.
   */
  @Override
  public void injectMembers(UserAgreementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(UserAgreementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct write of the package-private field, like injectMGson; the model's onDestroy sets it
   * back to null.
   */
  public static void injectMApplication(UserAgreementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
