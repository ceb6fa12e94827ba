/*
 * Assigns Gson and Application into a FeedBackModel that is already constructed. injectMembers
 * reads each provider once and passes the values to the static setters. The factory calls those
 * setters itself.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackModel_MembersInjector implements MembersInjector<FeedBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedBackModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedBackModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FeedBackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * FeedBack reads this field when it builds its JSON body, so the model cannot send feedback
   * until this has run.
   */
  public static void injectMGson(FeedBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FeedBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
