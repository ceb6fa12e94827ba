/*
 * Creates AboutModel instances for dependency injection. get builds a model from the repository
 * manager provider and then assigns its Gson and Application fields through
 * AboutModel_MembersInjector. Each call to get queries every provider again and returns a new
 * model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutModel get() {
    // The constructor runs first, then field injection, so both fields stay null until the two
    // injector calls below finish.
    AboutModel instance = new AboutModel(repositoryManagerProvider.get());
    AboutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model.
   */
  public static AboutModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutModel(repositoryManager);
  }
}
