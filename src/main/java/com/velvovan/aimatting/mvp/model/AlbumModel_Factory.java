/*
 * Creates AlbumModel instances for dependency injection. get builds a model from the repository
 * manager provider and then assigns its Gson and Application fields through
 * AlbumModel_MembersInjector. Each call to get queries every provider again and returns a new
 * model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumModel_Factory implements Factory<AlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlbumModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlbumModel get() {
    // The constructor runs before field injection, so both fields are null until the two injector
    // calls below finish.
    AlbumModel instance = new AlbumModel(repositoryManagerProvider.get());
    AlbumModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlbumModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlbumModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlbumModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model.
   */
  public static AlbumModel newInstance(IRepositoryManager repositoryManager) {
    return new AlbumModel(repositoryManager);
  }
}
