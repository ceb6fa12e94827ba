/*
 * Builds ImgDetailsModel objects: get constructs one with the repository manager and then sets
 * mGson and mApplication through ImgDetailsModel_MembersInjector. Each returned instance therefore
 * has all three dependencies in place. The providers are captured once in the constructor and
 * queried again on every get, so sharing follows the providers' own scoping.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ImgDetailsModel_Factory implements Factory<ImgDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImgDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImgDetailsModel get() {
    ImgDetailsModel instance = new ImgDetailsModel(repositoryManagerProvider.get());
    // The fields can only be assigned once the instance exists, which is why injection comes after
    // the constructor.
    ImgDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImgDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImgDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImgDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are left null unless injected
   * afterwards.
   */
  public static ImgDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ImgDetailsModel(repositoryManager);
  }
}
