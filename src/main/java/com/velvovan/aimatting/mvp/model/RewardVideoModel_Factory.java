/*
 * Dagger factory for RewardVideoModel. The constructor receives the repository manager, and
 * RewardVideoModel_MembersInjector's statics then set Gson and Application. Every get() produces a
 * new model from fresh provider values, so any sharing depends on the scoping of the providers.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class RewardVideoModel_Factory implements Factory<RewardVideoModel> {
  /**
   * This provider supplies the constructor argument, while Gson and Application are injected into
   * fields afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RewardVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RewardVideoModel get() {
    // Field assignment follows construction, so neither field is available to the RewardVideoModel
    // constructor.
    RewardVideoModel instance = newInstance(repositoryManagerProvider.get());
    RewardVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RewardVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RewardVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RewardVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This creates the model without field injection, so a caller that uses it directly must set
   * both fields.
   */
  public static RewardVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new RewardVideoModel(repositoryManager);
  }
}
