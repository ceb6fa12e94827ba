/*
 * Builds ConfirmPhotoModel instances in two steps: construct with the repository manager, then
 * assign mGson and mApplication through ConfirmPhotoModel_MembersInjector's static setters. All
 * three providers are kept by the factory and queried again on each get, which always creates a
 * new model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ConfirmPhotoModel_Factory implements Factory<ConfirmPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmPhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConfirmPhotoModel get() {
    // At this point both injected fields are still null, and they are set only by the next two
    // lines, so the constructor must depend on nothing but the repository manager.
    ConfirmPhotoModel instance = newInstance(repositoryManagerProvider.get());
    ConfirmPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConfirmPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConfirmPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConfirmPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no injection, so a caller that uses only this must assign mGson and
   * mApplication itself.
   */
  public static ConfirmPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new ConfirmPhotoModel(repositoryManager);
  }
}
