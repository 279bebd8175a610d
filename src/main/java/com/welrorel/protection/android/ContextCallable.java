package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.functional.ValueCallable;

final class ContextCallable implements ValueCallable {
    private final Context context;

    public ContextCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        return Protector.checkReady(this.context);
    }
}
