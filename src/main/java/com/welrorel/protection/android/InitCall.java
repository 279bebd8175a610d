package com.welrorel.protection.android;

import android.content.Context;

import app.tango.o.Holder;

final class InitCall implements com.welrorel.protection.functional.Thunk {
    private final Holder holder;
    private final Context context;

    public InitCall(Holder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final Object call() {
        return Engine.initialize(this.holder, this.context);
    }
}
