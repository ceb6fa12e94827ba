/*
 * Produces FormalWearModel objects for Dagger. Each get call builds the model through newInstance
 * from the repository manager. It then writes mGson and mApplication with
 * FormalWearModel_MembersInjector's static setters. Each provider is read once per call and
 * nothing is cached, so any reuse under @FragmentScope must come from the caller.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormalWearModel_Factory implements Factory<FormalWearModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormalWearModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static FormalWearModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FormalWearModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. getClothes still works on the result, since it needs only the repository
   * manager.
   */
  public static FormalWearModel newInstance(IRepositoryManager repositoryManager) {
    return new FormalWearModel(repositoryManager);
  }

  @Override
  public FormalWearModel get() {
    // The model is constructed first and only then injected, so its constructor runs while mGson
    // and mApplication are still null.
    FormalWearModel instance = newInstance(repositoryManagerProvider.get());
    FormalWearModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormalWearModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
