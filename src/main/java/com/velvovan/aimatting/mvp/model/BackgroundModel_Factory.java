/*
 * Builds BackgroundModel instances in two steps: the constructor receives the repository manager,
 * then BackgroundModel_MembersInjector's static setters fill mGson and mApplication. The factory
 * keeps all three providers for its whole life and queries them on every get, and newInstance
 * calls the constructor each time, so every get returns a new model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BackgroundModel_Factory implements Factory<BackgroundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackgroundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BackgroundModel get() {
    // From here until the two setters below run, both fields are still null, so the
    // BackgroundModel constructor must not touch them.
    BackgroundModel instance = newInstance(repositoryManagerProvider.get());
    BackgroundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BackgroundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BackgroundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackgroundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without setting its fields, so a caller using this alone must set mGson
   * and mApplication itself.
   */
  public static BackgroundModel newInstance(IRepositoryManager repositoryManager) {
    return new BackgroundModel(repositoryManager);
  }
}
