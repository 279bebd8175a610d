package com.welrorel.protection.android;

import com.welrorel.protection.functional.ValueFunction;

final class StringFunction implements ValueFunction {
    public static final StringFunction INSTANCE = new StringFunction();

    public StringFunction() {}

    @Override
    public final Object apply(Object obj) {
        return DeviceSignals.transformString((String) obj);
    }
}
