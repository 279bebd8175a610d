package com.welrorel.protection.android;

import app.tango.support.ByteEncoder;

final class BytesToStringTransformer implements com.welrorel.protection.functional.Transformer {
    public static final BytesToStringTransformer INSTANCE = new BytesToStringTransformer();

    public BytesToStringTransformer() {
    }

    @Override
    public final java.lang.Object transform(final java.lang.Object value) {
        return (String) ByteEncoder.dispatch(new java.lang.Object[]{(byte[]) value}, -85880431, 85880431,
                (int) System.currentTimeMillis());
    }
}
