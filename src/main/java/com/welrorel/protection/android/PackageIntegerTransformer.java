package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class PackageIntegerTransformer implements com.welrorel.protection.functional.Transformer {
    public static final PackageIntegerTransformer INSTANCE = new PackageIntegerTransformer();

    public PackageIntegerTransformer() {
    }

    @Override
    public final java.lang.Object transform(final java.lang.Object value) {
        return (Integer) EnvironmentCollector.dispatch(new java.lang.Object[]{(PackageInfo) value}, 434652991, -434652983,
                (int) System.currentTimeMillis());
    }
}
