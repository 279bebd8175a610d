package com.welrorel.protection.android;

import android.content.Context;

import app.tango.o.Holder;

final class PrepareCall implements com.welrorel.protection.functional.Thunk {
    private final Holder holder;
    private final Context context;

    public PrepareCall(Holder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final Object call() {
        return Engine.prepare(this.holder, this.context);
    }
}
