/*
 * Builds HeadMattingModel objects: get constructs one with the repository manager, then sets mGson
 * and mApplication through HeadMattingModel_MembersInjector before returning it. A model handed
 * out this way is therefore fully populated. The providers are fixed at construction and queried
 * again on each get, so sharing between instances follows the providers' scoping.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HeadMattingModel_Factory implements Factory<HeadMattingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HeadMattingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HeadMattingModel get() {
    HeadMattingModel instance = new HeadMattingModel(repositoryManagerProvider.get());
    // Field injection has to come after the constructor, because there is no instance to write to
    // before it.
    HeadMattingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HeadMattingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HeadMattingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HeadMattingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, leaving mGson and mApplication null until something
   * injects them.
   */
  public static HeadMattingModel newInstance(IRepositoryManager repositoryManager) {
    return new HeadMattingModel(repositoryManager);
  }
}
