/*
 * Produces EraseBackgroundModel objects for Dagger. The model is built from the repository
 * manager, and its Gson and Application fields are then assigned through
 * EraseBackgroundModel_MembersInjector's static setters. Each get call asks every provider for a
 * value once and returns a fresh model. Nothing is cached here, so any reuse under @FragmentScope
 * has to come from the caller.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EraseBackgroundModel_Factory implements Factory<EraseBackgroundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EraseBackgroundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static EraseBackgroundModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EraseBackgroundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EraseBackgroundModel newInstance(IRepositoryManager repositoryManager) {
    return new EraseBackgroundModel(repositoryManager);
  }

  @Override
  public EraseBackgroundModel get() {
    // The model must exist before the setters can write its package-visible fields, so the
    // construction step comes first.
    EraseBackgroundModel instance = newInstance(repositoryManagerProvider.get());
    EraseBackgroundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EraseBackgroundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
