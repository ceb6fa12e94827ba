// Stand-in for MVPArms' com.jess.arms.mvp.BaseModel.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        mRepositoryManager = repositoryManager;
    }

    /**
     * mRepositoryManager stays set here, while MVPArms clears it to null on destroy.
     */
    @Override
    public void onDestroy() {
    }
}
