/*
 * Fills a CourseModel's mGson and mApplication from two providers. injectMembers reads each
 * provider once per call and routes the value through the static setter for that field.
 * CourseModel_Factory calls the same setters after construction.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CourseModel_MembersInjector implements MembersInjector<CourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseModel instance) {
    // Gson is set first, then Application, and a repeated call fetches new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, so CourseModel.mGson must stay non-private in this package.
   */
  public static void injectMGson(CourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
