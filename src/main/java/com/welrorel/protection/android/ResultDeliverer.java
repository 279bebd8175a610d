package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.model.Verdict;

final class ResultDeliverer implements Receiver {
    private final boolean hasFlag;
    private final Receiver onSuccess;
    private final com.welrorel.protection.functional.Producer fallback;

    public ResultDeliverer(boolean hasFlag, Receiver onSuccess, com.welrorel.protection.functional.Producer fallback) {
        this.hasFlag = hasFlag;
        this.onSuccess = onSuccess;
        this.fallback = fallback;
    }

    @Override
    public final void accept(Object obj) {
        Protection.deliverResult(this.hasFlag, this.onSuccess, this.fallback, (Verdict) obj);
    }
}
