package com.welrorel.protection.android;

import android.content.Context;

import app.tango.runtime.Probe;

import com.welrorel.protection.functional.ValueCallable;

final class ProbeCallable implements ValueCallable {
    private final Probe probe;
    private final Context context;

    public ProbeCallable(Probe probe, Context context) {
        this.probe = probe;
        this.context = context;
    }

    @Override
    public final Object call() {
        return DeviceSignals.probe(this.probe, this.context);
    }
}
