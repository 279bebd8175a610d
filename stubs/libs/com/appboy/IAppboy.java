// Stand-in for the old Appboy interface (com.appboy.IAppboy), which no served Braze build still holds; called members
// only. Appboy implements it by handing each call on to the served Braze SDK (com.braze.Braze).
package com.appboy;

import android.app.Activity;

import com.appboy.models.outgoing.AppboyProperties;

import java.math.BigDecimal;

public interface IAppboy {
    void changeUser(String userId);

    void closeSession(Activity activity);

    AppboyUser getCurrentUser();

    void logCustomEvent(String eventName);

    void logCustomEvent(String eventName, AppboyProperties properties);

    void logPurchase(String productId, String currencyCode, BigDecimal price);

    void logPurchase(String productId, String currencyCode, BigDecimal price, AppboyProperties properties);

    void openSession(Activity activity);

    void requestImmediateDataFlush();
}
