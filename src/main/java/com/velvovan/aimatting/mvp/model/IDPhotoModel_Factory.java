/*
 * Builds IDPhotoModel objects: get creates one around the repository manager, then assigns mGson
 * and mApplication via IDPhotoModel_MembersInjector. Every instance it returns is therefore fully
 * populated. All three providers are stored at construction and asked again on each get, so
 * whether values are shared depends on their scoping.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class IDPhotoModel_Factory implements Factory<IDPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IDPhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IDPhotoModel get() {
    IDPhotoModel instance = new IDPhotoModel(repositoryManagerProvider.get());
    // Injection runs only after the constructor has returned, because it writes fields of the new
    // instance.
    IDPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IDPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IDPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IDPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; mGson and mApplication remain null until injected separately.
   */
  public static IDPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new IDPhotoModel(repositoryManager);
  }
}
