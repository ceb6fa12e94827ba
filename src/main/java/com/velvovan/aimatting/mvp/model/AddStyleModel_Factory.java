/*
 * Creates AddStyleModel instances for dependency injection. get builds a model from the repository
 * manager provider and then sets its Gson and Application fields through
 * AddStyleModel_MembersInjector. Every call to get reads all three providers again and returns a
 * new model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStyleModel_Factory implements Factory<AddStyleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddStyleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddStyleModel get() {
    // The model already works for network calls here, since these use only the repository manager;
    // the two fields are filled in afterwards.
    AddStyleModel instance = new AddStyleModel(repositoryManagerProvider.get());
    AddStyleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddStyleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddStyleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddStyleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so mGson and mApplication remain null.
   */
  public static AddStyleModel newInstance(IRepositoryManager repositoryManager) {
    return new AddStyleModel(repositoryManager);
  }
}
