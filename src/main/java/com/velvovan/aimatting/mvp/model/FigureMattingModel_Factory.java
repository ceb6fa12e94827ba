package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FigureMattingModel objects to Dagger. Each get call constructs the model from the
 * repository manager provider. It then assigns Gson and Application through the static setters of
 * FigureMattingModel_MembersInjector. Each provider is asked for a value once per call, and no
 * instance is kept here, so every call yields a new model.
 */
public final class FigureMattingModel_Factory implements Factory<FigureMattingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FigureMattingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static FigureMattingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FigureMattingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FigureMattingModel newInstance(IRepositoryManager repositoryManager) {
    return new FigureMattingModel(repositoryManager);
  }

  @Override
  public FigureMattingModel get() {
    // The construction step comes first because the setters below need an existing object to write
    // into.
    FigureMattingModel instance = newInstance(repositoryManagerProvider.get());
    FigureMattingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FigureMattingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
