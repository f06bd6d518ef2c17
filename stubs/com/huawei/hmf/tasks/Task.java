/* Stand-in for the on-device image segmentation SDK (no model here): called members only. */
package com.huawei.hmf.tasks;

/** A finished task; a listener added to it is called at once. */
public class Task<T> {
    private final T result;
    private final Exception error;

    public Task(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (error == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }
}
