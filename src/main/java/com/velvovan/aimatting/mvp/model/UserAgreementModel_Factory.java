/*
 * Produces UserAgreementModel instances for dependency injection: get() builds the model from the
 * repository manager, then assigns its Gson and Application through
 * UserAgreementModel_MembersInjector. All three providers are queried again on every get(), so
 * each call yields a new model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UserAgreementModel_Factory implements Factory<UserAgreementModel> {
  /**
   * Feeds the constructor; the other two providers only feed the fields set after it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the three providers; none of them is queried until get() runs.
   */
  public UserAgreementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserAgreementModel get() {
    // Constructor injection first, then field injection; every get() call returns a new model with
    // mGson and mApplication already set.
    UserAgreementModel instance = newInstance(repositoryManagerProvider.get());
    // The fields are set in the same order on every call: Gson first, then Application.
    UserAgreementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserAgreementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The returned model is not cached by this factory.
    return instance;
  }

  /**
   * Static way to build the factory from its providers; it does no lookups.
   */
  public static UserAgreementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserAgreementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; only get() fills them in.
   */
  public static UserAgreementModel newInstance(IRepositoryManager repositoryManager) {
    return new UserAgreementModel(repositoryManager);
  }
}
