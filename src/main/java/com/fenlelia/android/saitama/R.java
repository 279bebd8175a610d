package com.fenlelia.android.saitama;

public final class R {
    private R() {
    }
}
