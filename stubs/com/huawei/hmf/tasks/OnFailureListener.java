/* Stand-in for the on-device image segmentation SDK (no model here): called members only. */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception error);
}
