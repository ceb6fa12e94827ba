package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates FeedBackModel objects for Dagger. It constructs the model from the repository manager,
 * then sets mGson and mApplication through FeedBackModel_MembersInjector. The Gson step matters
 * because FeedBack serialises its request with that Gson. Every get call draws once from each
 * provider and returns a new model.
 */
public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static FeedBackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FeedBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FeedBackModel newInstance(IRepositoryManager repositoryManager) {
    return new FeedBackModel(repositoryManager);
  }

  @Override
  public FeedBackModel get() {
    // The constructor does not take Gson, so only after this injection does the returned model
    // have what FeedBack needs.
    FeedBackModel instance = newInstance(repositoryManagerProvider.get());
    FeedBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FeedBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
