package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class PackageStringTransformer implements com.welrorel.protection.functional.Transformer {
    public static final PackageStringTransformer INSTANCE = new PackageStringTransformer();

    public PackageStringTransformer() {
    }

    @Override
    public final java.lang.Object transform(final java.lang.Object value) {
        return (String) EnvironmentCollector.dispatch(new java.lang.Object[]{(PackageInfo) value}, 1759309412, -1759309408,
                (int) System.currentTimeMillis());
    }
}
