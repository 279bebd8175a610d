// Stand-in for the old Appboy in-app message manager (com.appboy.ui.inappmessage.AppboyInAppMessageManager), which no
// served Braze build still holds; called members only. It hands each call on to the served BrazeInAppMessageManager.
package com.appboy.ui.inappmessage;

import android.app.Activity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class AppboyInAppMessageManager {
    private final BrazeInAppMessageManager manager;

    private AppboyInAppMessageManager(BrazeInAppMessageManager manager) {
        this.manager = manager;
    }

    public static AppboyInAppMessageManager getInstance() {
        return new AppboyInAppMessageManager(BrazeInAppMessageManager.getInstance());
    }

    public void registerInAppMessageManager(Activity activity) {
        manager.registerInAppMessageManager(activity);
    }

    public void unregisterInAppMessageManager(Activity activity) {
        manager.unregisterInAppMessageManager(activity);
    }
}
