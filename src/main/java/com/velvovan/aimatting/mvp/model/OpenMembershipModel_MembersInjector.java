/*
 * Sets the two injected fields of an OpenMembershipModel that already exists, taking values from
 * Dagger providers. The static helpers assign the fields directly, which compiles only because
 * those fields are package-private and this class is in the same package. The factory uses the
 * statics right after construction, and injectMembers does the same for an instance created
 * elsewhere.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class OpenMembershipModel_MembersInjector
    implements MembersInjector<OpenMembershipModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenMembershipModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpenMembershipModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OpenMembershipModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OpenMembershipModel instance) {
    // Gson is set before Application, and each call pulls a fresh value from its provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OpenMembershipModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OpenMembershipModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
