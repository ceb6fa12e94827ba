/*
 * Creates CuttingModel instances by constructing with the repository manager and then assigning
 * mGson and mApplication through CuttingModel_MembersInjector's static setters. The factory holds
 * its three providers for its whole life and asks them again on every get, so each call returns a
 * new CuttingModel.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CuttingModel_Factory implements Factory<CuttingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CuttingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CuttingModel get() {
    // The next two lines are the only place the fields get values here, so the CuttingModel
    // constructor must not use mGson or mApplication.
    CuttingModel instance = newInstance(repositoryManagerProvider.get());
    CuttingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CuttingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CuttingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CuttingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without injection; a caller using this directly is responsible for both fields.
   */
  public static CuttingModel newInstance(IRepositoryManager repositoryManager) {
    return new CuttingModel(repositoryManager);
  }
}
