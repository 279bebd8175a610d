// Stand-in for the old Appboy entry point (com.appboy.Appboy), which no served Braze build still holds.
// It hands each call on to the served Braze SDK (com.braze.Braze), which does that work.
package com.appboy;

import android.app.Activity;
import android.content.Context;

import com.appboy.configuration.AppboyConfig;
import com.appboy.models.outgoing.AppboyProperties;

import com.braze.Braze;
import com.braze.BrazeUser;

import java.math.BigDecimal;

public final class Appboy implements IAppboy {
    private final Braze braze;

    private Appboy(Braze braze) {
        this.braze = braze;
    }

    public static Appboy getInstance(Context context) {
        return new Appboy(Braze.getInstance(context));
    }

    public static boolean configure(Context context, AppboyConfig config) {
        return Braze.configure(context, config.brazeConfig);
    }

    public static void wipeData(Context context) {
        Braze.wipeData(context);
    }

    public void registerAppboyPushMessages(String token) {
        braze.setRegisteredPushToken(token);
    }

    @Override
    public void changeUser(String userId) {
        braze.changeUser(userId);
    }

    @Override
    public void closeSession(Activity activity) {
        braze.closeSession(activity);
    }

    @Override
    public AppboyUser getCurrentUser() {
        BrazeUser user = braze.getCurrentUser();
        return user == null ? null : new AppboyUser(user);
    }

    @Override
    public void logCustomEvent(String eventName) {
        braze.logCustomEvent(eventName);
    }

    @Override
    public void logCustomEvent(String eventName, AppboyProperties properties) {
        braze.logCustomEvent(eventName, properties.brazeProperties);
    }

    @Override
    public void logPurchase(String productId, String currencyCode, BigDecimal price) {
        braze.logPurchase(productId, currencyCode, price);
    }

    @Override
    public void logPurchase(String productId, String currencyCode, BigDecimal price, AppboyProperties properties) {
        braze.logPurchase(productId, currencyCode, price, properties.brazeProperties);
    }

    @Override
    public void openSession(Activity activity) {
        braze.openSession(activity);
    }

    @Override
    public void requestImmediateDataFlush() {
        braze.requestImmediateDataFlush();
    }
}
