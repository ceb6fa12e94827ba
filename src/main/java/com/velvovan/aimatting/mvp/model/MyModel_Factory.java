/*
 * Creates MyModel instances for dependency injection: get() builds a model from the repository
 * manager and then fills in its Gson and Application fields through MyModel_MembersInjector. Each
 * get() resolves all three providers again, so whether models share these objects depends on what
 * the providers return.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
  /**
   * Supplies the constructor argument; the other two providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the three providers; none of them is queried until get() runs.
   */
  public MyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyModel get() {
    // Constructor injection first, then field injection; every get() call returns a new model with
    // mGson and mApplication already set.
    MyModel instance = newInstance(repositoryManagerProvider.get());
    // The injector's static setters are used here, so no MembersInjector object is created.
    MyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the providers.
   */
  public static MyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; only get() fills them in.
   */
  public static MyModel newInstance(IRepositoryManager repositoryManager) {
    return new MyModel(repositoryManager);
  }
}
