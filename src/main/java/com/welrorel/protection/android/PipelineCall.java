package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;

final class PipelineCall implements com.welrorel.protection.functional.Producer {
    private final com.welrorel.protection.functional.Mapper transform;
    private final com.welrorel.protection.functional.Producer source;
    private final Receiver onSuccess;
    private final boolean flag;
    private final Receiver onError;
    private final com.welrorel.protection.functional.Producer fallback;

    public PipelineCall(com.welrorel.protection.functional.Mapper transform, com.welrorel.protection.functional.Producer source, Receiver onSuccess, boolean flag, Receiver onError, com.welrorel.protection.functional.Producer fallback) {
        this.transform = transform;
        this.source = source;
        this.onSuccess = onSuccess;
        this.flag = flag;
        this.onError = onError;
        this.fallback = fallback;
    }

    @Override
    public final Object produce() {
        return Protection.runPipeline(this.transform, this.source, this.onSuccess, this.flag, this.onError, this.fallback);
    }
}
