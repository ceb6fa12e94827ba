/*
 * Creates AddTextModel instances for dependency injection. get builds a model from the repository
 * manager provider and then sets its Gson and Application fields through
 * AddTextModel_MembersInjector. Every call to get reads all three providers again and yields a new
 * model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTextModel_Factory implements Factory<AddTextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTextModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTextModel get() {
    // Construction comes before field injection, so both fields are null until the two calls below
    // complete.
    AddTextModel instance = new AddTextModel(repositoryManagerProvider.get());
    AddTextModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTextModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTextModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTextModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication stay null on the result.
   */
  public static AddTextModel newInstance(IRepositoryManager repositoryManager) {
    return new AddTextModel(repositoryManager);
  }
}
