/*
 * Produces BgModel instances. get builds the model from the repository manager provider and then
 * fills mGson and mApplication through BgModel_MembersInjector's static setters. The three
 * providers are stored once and read on every get, so each call yields a separate model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BgModel_Factory implements Factory<BgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BgModel get() {
    // Both fields stay null until the next two lines run, so the BgModel constructor may rely only
    // on the repository manager.
    BgModel instance = newInstance(repositoryManagerProvider.get());
    BgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BgModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, and no fields are injected here.
   */
  public static BgModel newInstance(IRepositoryManager repositoryManager) {
    return new BgModel(repositoryManager);
  }
}
