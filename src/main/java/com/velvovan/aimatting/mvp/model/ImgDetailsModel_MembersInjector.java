/*
 * Assigns the package-visible mGson and mApplication fields of an already built ImgDetailsModel.
 * injectMembers takes a fresh value from each provider and writes it. ImgDetailsModel_Factory
 * calls the static setters directly after construction.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ImgDetailsModel_MembersInjector implements MembersInjector<ImgDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImgDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImgDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImgDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImgDetailsModel instance) {
    // Each setter is a single independent field write, so the order of these two calls carries no
    // meaning.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImgDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImgDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
