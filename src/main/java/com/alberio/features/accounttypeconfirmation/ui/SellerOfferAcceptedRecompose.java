/*
 * Stores the arguments of five different composable calls in four untyped slots plus a boolean and
 * an int. When Compose invokes it with a Composer and an Integer, it replays the chosen call. The
 * kind decides both which function runs and how each slot is cast, so first can hold an
 * AccountType, a String or a Discount depending on kind. Three typed constructors fix kind at 4, 1
 * and 3; the general constructor takes kind explicitly and is the only way to build kinds 0 and 2.
 */
package com.alberio.features.accounttypeconfirmation.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.alberio.formbuilder.fields.v3.PhoneTextFieldViewKt;
import com.alberio.paymentDelivery.model.ShipmentMethodId;
import com.alberio.paymentDelivery.steps.common.Discount;
import com.alberio.paymentDelivery.steps.common.usecases.CouponException;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedInteractions;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedScreenKt;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessInteractions;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessScreenKt;
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsEvents;
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SellerOfferAcceptedRecompose implements Function2 {
    public final int kind;
    /**
     * The slots first to fourth are typed as Object so one class can hold any of the five argument
     * lists; their real types follow from kind alone.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Fixes kind at 4 for the promotion. The discount goes in first, the coupon exception in
     * second, the snackbar state in third and the events in fourth.
     */
    public SellerOfferAcceptedRecompose(Discount discount, boolean flag, CouponException couponException, SnackbarHostState snackbarHostState, OfferFormFieldsEvents events, int changed) {
        this.kind = 4;
        this.first = discount;
        this.flag = flag;
        this.second = couponException;
        this.third = snackbarHostState;
        this.fourth = events;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // Each branch casts the slots to the types its target expects. A slot holding the wrong
        // type for its kind throws ClassCastException at invoke time, not at construction.
        switch (this.kind) {
            case 0:
                return AccountTypeConfirmationKt.choiceAndTermsUpdate((AccountType) this.first, (Function1) this.second, this.flag, (Function1) this.third, (Function1) this.fourth, this.changed, (Composer) $composer, ((Integer) $changed).intValue());
            case 1:
                return PhoneTextFieldViewKt.phoneTextFieldRecompose((String) this.first, (String) this.second, (String) this.third, (MutableState) this.fourth, this.flag, this.changed, (Composer) $composer, ((Integer) $changed).intValue());
            case 2:
                return OfferAcceptedScreenKt.invokeSellerOfferAccepted((String) this.first, (ShipmentMethodId.Sender) this.second, this.flag, (ScrollState) this.third, (OfferAcceptedInteractions) this.fourth, this.changed, (Composer) $composer, ((Integer) $changed).intValue());
            case 3:
                // Kind 3's target takes the flag first and the string second, the reverse of kind
                // 2's order.
                return OfferSuccessScreenKt.invokeSellerOfferMade(this.flag, (String) this.first, (ShipmentMethodId) this.second, (ScrollState) this.third, (OfferSuccessInteractions) this.fourth, this.changed, (Composer) $composer, ((Integer) $changed).intValue());
            default:
                return OfferFormFieldsKt.renderPromotion((Discount) this.first, this.flag, (CouponException) this.second, (SnackbarHostState) this.third, (OfferFormFieldsEvents) this.fourth, this.changed, (Composer) $composer, ((Integer) $changed).intValue());
        }
    }

    /**
     * In this general constructor, the last two ints are changed and then kind. For example, (a,
     * b, true, c, d, 9, 2) yields kind 2 with changed 9. Any kind outside 0 to 3 falls to the
     * promotion branch.
     */
    public SellerOfferAcceptedRecompose(Object obj, Object obj2, boolean z2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * Fixes kind at 1 for the phone text field. The value, label and error strings fill first to
     * third, and the MutableState fills fourth.
     */
    public SellerOfferAcceptedRecompose(String value, String label, String error, MutableState state, boolean flag, int changed) {
        this.kind = 1;
        this.first = value;
        this.second = label;
        this.third = error;
        this.fourth = state;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes kind at 3 and accepts any ShipmentMethodId, matching the kind 3 cast. Kind 2 instead
     * casts second to ShipmentMethodId.Sender.
     */
    public SellerOfferAcceptedRecompose(boolean flag, String text, ShipmentMethodId shipmentMethodId, ScrollState scrollState, OfferSuccessInteractions interactions, int changed) {
        this.kind = 3;
        this.flag = flag;
        this.first = text;
        this.second = shipmentMethodId;
        this.third = scrollState;
        this.fourth = interactions;
        this.changed = changed;
    }
}
