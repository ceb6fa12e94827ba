/*
 * Dagger factory for OpenMembershipModel. It passes the repository manager through the constructor
 * and then sets Gson and Application through the members injector's static helpers. Each get()
 * asks all three providers again and returns a new model, so any sharing of instances comes from
 * how those providers are scoped.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class OpenMembershipModel_Factory implements Factory<OpenMembershipModel> {
  /**
   * This provider feeds the constructor, while the other two feed field injection after the object
   * exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenMembershipModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OpenMembershipModel get() {
    // The fields are assigned only after the constructor returns, so OpenMembershipModel's
    // constructor sees mGson and mApplication as null and must not use them.
    OpenMembershipModel instance = newInstance(repositoryManagerProvider.get());
    OpenMembershipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenMembershipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OpenMembershipModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenMembershipModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only calls the constructor and injects no fields, so code that calls it directly gets a
   * model whose mGson and mApplication stay null until they are set.
   */
  public static OpenMembershipModel newInstance(IRepositoryManager repositoryManager) {
    return new OpenMembershipModel(repositoryManager);
  }
}
