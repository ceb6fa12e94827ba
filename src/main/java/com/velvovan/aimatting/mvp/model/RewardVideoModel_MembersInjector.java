/*
 * Injects Gson and Application into a RewardVideoModel that already exists. The statics assign the
 * package-private fields directly, which compiles only because this class is in the same package.
 * The factory calls them after construction, and injectMembers does the same for an instance
 * created elsewhere.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RewardVideoModel_MembersInjector implements MembersInjector<RewardVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RewardVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RewardVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RewardVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RewardVideoModel instance) {
    // Gson is set first and Application second, with one provider lookup per field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RewardVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RewardVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
