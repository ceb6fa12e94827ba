// Stand-in for Huawei's com.huawei.hmf.tasks.OnSuccessListener (HMS tasks are not available here).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
