/*
 * Builds EditImgModel objects for Dagger in two steps. get first constructs the model from the
 * repository manager provider. It then writes the Gson and Application fields through the static
 * helpers of EditImgModel_MembersInjector. The three providers are stored unchanged and each is
 * queried once per get call, so every call returns a new, fully filled model.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditImgModel_Factory implements Factory<EditImgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditImgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static EditImgModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditImgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditImgModel newInstance(IRepositoryManager repositoryManager) {
    return new EditImgModel(repositoryManager);
  }

  @Override
  public EditImgModel get() {
    // The constructor runs before the fields are written, so EditImgModel's constructor cannot yet
    // see mGson or mApplication; both are still null there.
    EditImgModel instance = newInstance(repositoryManagerProvider.get());
    EditImgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditImgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
