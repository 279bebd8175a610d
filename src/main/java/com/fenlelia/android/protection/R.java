package com.fenlelia.android.protection;

public final class R {
    private R() {
    }
}
