package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class PackageDispatcher implements com.welrorel.protection.functional.Mapper {
    public static final PackageDispatcher INSTANCE = new PackageDispatcher();

    public PackageDispatcher() {
    }

    @Override
    public final Object map(Object obj) {
        return (com.welrorel.protection.functional.Result) Engine.dispatch(new Object[]{(PackageInfo) obj},
                1529201029, -1529201019, (int) System.currentTimeMillis());
    }
}
