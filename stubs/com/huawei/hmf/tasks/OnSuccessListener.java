/* Stand-in for the on-device image segmentation SDK (no model here): called members only. */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
