package com.welrorel.protection.android;

import app.tango.runtime.Probe;

import com.welrorel.protection.functional.ValueSupplier;

final class StringSupplier implements ValueSupplier {
    private final Probe probe;
    private final ValueSupplier supplier;

    public StringSupplier(Probe probe, ValueSupplier supplier) {
        this.probe = probe;
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        return (String) DeviceSignals.route(new Object[]{this.probe, this.supplier}, -2029357650, 2029357650, (int) System.currentTimeMillis());
    }
}
