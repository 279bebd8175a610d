package com.welrorel.protection.android;

import android.os.SystemClock;

final class ElapsedClock implements com.welrorel.protection.functional.Producer {
    public static final ElapsedClock INSTANCE = new ElapsedClock();

    public ElapsedClock() {
    }

    @Override
    public final Object produce() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
