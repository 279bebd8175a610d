package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

import com.welrorel.protection.functional.ValueFunction;

final class PackageSizeFunction implements ValueFunction {
    public static final PackageSizeFunction INSTANCE = new PackageSizeFunction();

    public PackageSizeFunction() {}

    @Override
    public final Object apply(Object obj) {
        return (Long) DeviceSignals.route(new Object[]{(PackageInfo) obj}, -1660166636, 1660166639, (int) System.currentTimeMillis());
    }
}
