/*
 * Packs a no-argument call on two captured objects into a Function0 whose case id chooses among
 * five unrelated actions: a settings item click, a tracking event dispatch, an update check on
 * start, a consent update and a coupon submission. Both stored objects are typed Object and cast
 * only when invoke runs, so their types must match the case id chosen at construction.
 */
package com.alberio.settings.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.alberio.paymentDelivery.views.CouponModalKt;
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsEvents;
import com.alberio.tracking.AppTrackingDispatcher;
import com.alberio.tracking.TrackingEvent;
import com.alberio.updatemanager.UpdateManagerInitializer;
import com.alberio.updatemanager.UpdateManagerInitializer$init$1;
import com.alberio.userArea.consents.UserConsentsPresenter;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SettingsItemCallback implements Function0 {
    public final /* synthetic */ int caseId;
    /**
     * In every case except 3, this is the first argument of the handler, for example the
     * SettingItemView in case 0.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ SettingsItemCallback(Object first, Object second, int i) {
        this.caseId = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return SettingItemView.onItemClick((SettingItemView) this.first, (SettingItemViewModel) this.second);
            case 1:
                return AppTrackingDispatcher.dispatchEvent((AppTrackingDispatcher) this.first, (TrackingEvent) this.second);
            case 2:
                return UpdateManagerInitializer$init$1.checkForUpdatesOnStart((UpdateManagerInitializer) this.first, (Activity) this.second);
            case 3:
                // Case 3 reverses the usual order: first holds the consent List and second the
                // presenter, so the handler receives them swapped relative to the fields.
                List list = (List) this.first;
                return UserConsentsPresenter.updateConsents((UserConsentsPresenter) this.second, list);
            default:
                return CouponModalKt.submitCoupon((OfferFormFieldsEvents) this.first, (MutableState) this.second);
        }
    }
}
