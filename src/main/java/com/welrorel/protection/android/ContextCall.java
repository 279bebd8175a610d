package com.welrorel.protection.android;

import android.content.Context;

final class ContextCall implements com.welrorel.protection.functional.Thunk {
    private final Context context;

    public ContextCall(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        return Launcher.queryContext(this.context);
    }
}
