/*
 * Creates StickersModel instances for dependency injection: get() passes the repository manager to
 * the constructor and then sets the Gson and Application fields through
 * StickersModel_MembersInjector's static setters. Providers are resolved again on every get(), so
 * whether instances share a Gson or repository manager depends on the providers.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class StickersModel_Factory implements Factory<StickersModel> {
  /**
   * Supplies the only constructor argument; mGsonProvider and mApplicationProvider serve field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the three providers; none of them is queried until get() runs.
   */
  public StickersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StickersModel get() {
    // Constructor injection first, then field injection; every get() call returns a new model with
    // mGson and mApplication already set.
    StickersModel instance = newInstance(repositoryManagerProvider.get());
    // The field setters run only after the constructor, so the constructor cannot read mGson or
    // mApplication.
    StickersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StickersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers in a new factory; it performs no lookups itself.
   */
  public static StickersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StickersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; only get() fills them in.
   */
  public static StickersModel newInstance(IRepositoryManager repositoryManager) {
    return new StickersModel(repositoryManager);
  }
}
