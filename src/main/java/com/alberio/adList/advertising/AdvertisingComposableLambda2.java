/*
 * Captures up to five arguments and a changed mask. Each time the Compose runtime calls invoke
 * with a Composer and an int, it replays one of nine composable helper calls with them. A
 * constructor fixes kind and the values; invoke switches on kind, casts p1 to p5 back to the types
 * the chosen target expects, then appends changed, the Composer and the runtime int. Each branch
 * reads the fields in the order its constructor stored them, so targets get arguments in
 * constructor order although the p-field numbers do not follow it.
 */
package com.alberio.adList.advertising;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.google.accompanist.permissions.PermissionState;
import com.alberio.adListCommon.ui.itemviews.SuggestionBannerRowView;
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorScreenKt;
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorUiInteractions;
import com.alberio.bankaccount.payments.select.SelectedPaymentMethod;
import com.alberio.formbuilder.fields.v3.PhoneTextFieldViewKt;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailPresenterState;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailViewEvents;
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailScreenKt;
import com.alberio.paymentDelivery.steps.summary.OfferSummaryViewEvents;
import com.alberio.paymentDelivery.steps.summary.PaymentDeliverySummaryScreenKt;
import com.alberio.paymentDelivery.steps.summary.SummaryPresenterState;
import com.alberio.pickuppoints.PickupPointsInteractions;
import com.alberio.pickuppoints.PickupPointsScreenKt;
import com.alberio.pickuppoints.PickupPointsState;
import com.alberio.profileSettings.verifyEmailPopUp.VerifyEmailPopUpPresenter;
import com.alberio.profileSettings.verifyEmailPopUp.VerifyEmailPopUpScreenKt;
import com.alberio.settings.notifications.NotificationSettingsUiInteractions;
import com.alberio.settings.notifications.NotificationsSettingsUiState;
import com.alberio.settings.notifications.ui.NotificationsSettingsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; kind selects which one is recomposed.
public final class AdvertisingComposableLambda2 implements Function2 {
    /**
     * Mask passed to every target just before the Composer, separate from the int the runtime
     * supplies at invoke time; nothing here alters it.
     */
    public final int changed;
    /**
     * Values 0 to 7 each have their own branch; 8, set by the notifications constructor, and any
     * other value take the default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument of the target call in every branch.
     */
    public final Object p1;
    /**
     * p2 to p5 move position from branch to branch, so the branch's cast list, not the field
     * number, tells what each one holds.
     */
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;

    /**
     * A captured value of the wrong type for the chosen branch fails with ClassCastException at
     * its cast here, not when the object is built.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                return AdvertisingProvider.invokeSaitamaAdContainer((AdvertisingProvider) this.p1, (String) this.p4, (Integer) this.p2, (Modifier) this.p3, (Function0) this.p5, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                return SuggestionBannerRowView.bannerContent((SuggestionBannerRowView) this.p1, (Integer) this.p2, (AnnotatedString) this.p3, (String) this.p4, (Function0) this.p5, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) p0;
                int intValue3 = ((Integer) p1).intValue();
                return PaymentMethodSelectorScreenKt.paymentMethodSelectorContent((List) this.p1, (SelectedPaymentMethod) this.p4, (Exception) this.p2, (PaymentMethodSelectorUiInteractions) this.p3, (Function0) this.p5, this.changed, composer3, intValue3);
            // Example: new AdvertisingComposableLambda2(a, b, c, d, e, m, 3) stores p1=a, p4=b,
            // p2=c, p3=d, p5=e, and this branch calls phoneTextFieldContent(a, b, c, d, e, m,
            // composer, int).
            case 3:
                Composer composer4 = (Composer) p0;
                int intValue4 = ((Integer) p1).intValue();
                return PhoneTextFieldViewKt.phoneTextFieldContent((MutableState) this.p1, (String) this.p4, (String) this.p2, (String) this.p3, (Function0) this.p5, this.changed, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) p0;
                int intValue5 = ((Integer) p1).intValue();
                return PaymentDeliveryOfferDetailScreenKt.offerDetailContent((OfferDetailPresenterState) this.p1, (ScrollState) this.p4, (SnackbarHostState) this.p2, (OfferDetailViewEvents) this.p3, (Function1) this.p5, this.changed, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) p0;
                int intValue6 = ((Integer) p1).intValue();
                return PaymentDeliverySummaryScreenKt.summaryContent((SummaryPresenterState) this.p1, (ScrollState) this.p4, (SnackbarHostState) this.p2, (OfferSummaryViewEvents) this.p3, (Function1) this.p5, this.changed, composer6, intValue6);
            case 6:
                Composer composer7 = (Composer) p0;
                int intValue7 = ((Integer) p1).intValue();
                return PickupPointsScreenKt.pickupPointsContent((PickupPointsState) this.p1, (MutableState) this.p4, (MutableState) this.p2, (PermissionState) this.p3, (PickupPointsInteractions) this.p5, this.changed, composer7, intValue7);
            // The kind-7 constructor put its three Function0 values into p5, p4 and p2 in that
            // order, so reading them back as p5, p4, p2 keeps their original order.
            case 7:
                Composer composer8 = (Composer) p0;
                int intValue8 = ((Integer) p1).intValue();
                return VerifyEmailPopUpScreenKt.verifyEmailPopUpContent((VerifyEmailPopUpPresenter.PresenterState) this.p1, (Function0) this.p5, (Function0) this.p4, (Function0) this.p2, (Function1) this.p3, this.changed, composer8, intValue8);
            // Reached by kind 8 and by any kind outside 0 to 7; these must carry the notifications
            // arguments in the layout the kind-8 constructor uses, or the casts fail.
            default:
                Composer composer9 = (Composer) p0;
                int intValue9 = ((Integer) p1).intValue();
                return NotificationsSettingsScreenKt.notificationsSettingsContent((NotificationsSettingsUiState) this.p1, (NotificationSettingsUiInteractions) this.p4, (Function0) this.p5, (Function0) this.p2, (Function0) this.p3, this.changed, composer9, intValue9);
        }
    }

    /**
     * General form: obj to obj5 land in p1, p4, p2, p3 and p5 respectively, which is the read
     * order of branches 0 and 2 to 6.
     */
    public AdvertisingComposableLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int j, int i) {
        this.kind = i;
        this.p1 = obj;
        this.p4 = obj2;
        this.p2 = obj3;
        this.p3 = obj4;
        this.p5 = obj5;
        this.changed = j;
    }

    /**
     * Fixes kind 1 and stores its values in p1 to p5 in numeric order, the order branch 1 reads
     * them.
     */
    public AdvertisingComposableLambda2(SuggestionBannerRowView suggestionBannerRowView, Integer num, AnnotatedString annotatedString, String str, Function0 function0, int j) {
        this.kind = 1;
        this.p1 = suggestionBannerRowView;
        this.p2 = num;
        this.p3 = annotatedString;
        this.p4 = str;
        this.p5 = function0;
        this.changed = j;
    }

    /**
     * Fixes kind 7; the state goes to p1 and the four callbacks to p5, p4, p2 and p3.
     */
    public AdvertisingComposableLambda2(VerifyEmailPopUpPresenter.PresenterState presenterState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int j) {
        this.kind = 7;
        this.p1 = presenterState;
        this.p5 = function0;
        this.p4 = function02;
        this.p2 = function03;
        this.p3 = function1;
        this.changed = j;
    }

    /**
     * Sets kind 8, which has no case of its own and so reaches the default branch.
     */
    public AdvertisingComposableLambda2(NotificationsSettingsUiState uiState, NotificationSettingsUiInteractions interactions, Function0 function0, Function0 function02, Function0 function03, int j) {
        this.kind = 8;
        this.p1 = uiState;
        this.p4 = interactions;
        this.p5 = function0;
        this.p2 = function02;
        this.p3 = function03;
        this.changed = j;
    }
}
