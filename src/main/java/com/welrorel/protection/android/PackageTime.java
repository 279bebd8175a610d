package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class PackageTime implements com.welrorel.protection.functional.Mapper {
    public static final PackageTime INSTANCE = new PackageTime();

    public PackageTime() {
    }

    @Override
    public final Object map(Object obj) {
        return (Long) Engine.dispatch(new Object[]{(PackageInfo) obj}, -997935523, 997935529, (int) System.currentTimeMillis());
    }
}
