// Stand-in for Google Pay (com.google.android.gms.wallet), which no registry serves.
// The outcome of a payment sheet: a result or null, and its status.
package com.google.android.gms.wallet.contract;

import com.google.android.gms.common.api.Status;

public final class ApiTaskResult<T> {
    private final T result;
    private final Status status;

    public ApiTaskResult(T result, Status status) {
        this.result = result;
        this.status = status;
    }

    public T getResult() { return result; }

    public Status getStatus() { return status; }
}
