package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GeneralMattingModel objects for Dagger. get constructs the model from the repository
 * manager provider, then fills mGson and mApplication through
 * GeneralMattingModel_MembersInjector's static setters. Each of the three providers is queried
 * once per call, and a fresh model is returned every time.
 */
public final class GeneralMattingModel_Factory implements Factory<GeneralMattingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeneralMattingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static GeneralMattingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GeneralMattingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GeneralMattingModel newInstance(IRepositoryManager repositoryManager) {
    return new GeneralMattingModel(repositoryManager);
  }

  @Override
  public GeneralMattingModel get() {
    // Construction has to precede injection because the setters write into the object created
    // here.
    GeneralMattingModel instance = newInstance(repositoryManagerProvider.get());
    GeneralMattingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GeneralMattingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
