// Stand-in for MVPArms' com.jess.arms.integration.RepositoryManager: Retrofit services from the app's Retrofit.
package com.jess.arms.integration;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;

    public RepositoryManager(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        // A new service object comes back on every call here, while MVPArms caches one per service
        // interface.
        return mRetrofit.create(service);
    }
}
