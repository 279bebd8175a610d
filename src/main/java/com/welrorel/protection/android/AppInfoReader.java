package com.welrorel.protection.android;

import android.content.pm.ApplicationInfo;

final class AppInfoReader implements com.welrorel.protection.functional.Mapper {
    public static final AppInfoReader INSTANCE = new AppInfoReader();

    public AppInfoReader() {
    }

    @Override
    public final Object map(Object arg) {
        return Engine.readAppInfo((ApplicationInfo) arg);
    }
}
