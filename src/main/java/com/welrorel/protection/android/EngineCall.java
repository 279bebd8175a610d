package com.welrorel.protection.android;

import app.tango.o.Holder;

final class EngineCall implements com.welrorel.protection.functional.Thunk {
    private final Holder holder;
    private final Object arg;

    public EngineCall(Holder holder, Object arg) {
        this.holder = holder;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        return Engine.runWith(this.holder, this.arg);
    }
}
