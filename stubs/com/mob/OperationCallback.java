// Stand-in for MobSDK's com.mob.OperationCallback (MobSDK is not available here).
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
