// Stand-in for the old Appboy entry point (com.appboy.Appboy), which no served Braze build still holds.
// It hands each call on to the served Braze SDK (com.braze.Braze), which does that work.
package com.appboy;

import android.content.Context;

import com.braze.Braze;

public final class Appboy {
    private final Braze braze;

    private Appboy(Braze braze) {
        this.braze = braze;
    }

    public static Appboy getInstance(Context context) {
        return new Appboy(Braze.getInstance(context));
    }

    public static void wipeData(Context context) {
        Braze.wipeData(context);
    }

    public void registerAppboyPushMessages(String token) {
        braze.setRegisteredPushToken(token);
    }
}
