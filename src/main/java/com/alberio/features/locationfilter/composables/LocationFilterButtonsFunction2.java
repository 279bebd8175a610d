/*
 * Packs several unrelated composable-call bodies into one Function2, so a caller can hand Compose
 * a single object and have it run the right body later. A constructor stores up to five captured
 * values plus an index in switching_field. invoke receives the Composer and a boxed Integer, picks
 * the body by that index, and forwards the stored values, the Composer and the unboxed int to a
 * function in the location-filter, my-ads, pickup-point, KYC or coupon code. The Object-typed
 * fields hold different types per index, so the constructor used decides what each cast in invoke
 * will find.
 */
package com.alberio.features.locationfilter.composables;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.google.accompanist.permissions.PermissionState;
import com.alberio.features.locationfilter.states.ApplyFilterButtonState;
import com.alberio.myAds.ui.composables.AdStatusMenuItem;
import com.alberio.myAds.ui.composables.MAMyAdsBottomSheetMenusKt;
import com.alberio.paymentDelivery.steps.common.usecases.CouponException;
import com.alberio.paymentDelivery.views.CouponModalKt;
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsEvents;
import com.alberio.pickuppoints.PickupPointsInteractions;
import com.alberio.pickuppoints.PickupPointsScreenKt;
import com.alberio.wallet.kyc.form.documentPicture.KycDocumentPictureScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationFilterButtonsFunction2 implements Function2 {
    public final boolean LocationFilterButtonsFunction2$$completed;
    /**
     * A Function0 for every index except 3, where it carries the SnackbarHostState.
     */
    public final Object LocationFilterButtonsFunction2$$onClick;
    /**
     * Its type depends on the index: Function0 for 0, Function1 for 1 and 2,
     * PickupPointsInteractions for 3, SnackbarHostState for 4 and OfferFormFieldsEvents otherwise.
     * invoke casts it without checking, so a mismatch throws ClassCastException.
     */
    public final Object LocationFilterButtonsFunction2$$onConfirm;
    /**
     * Holds the main subject of each body: an ApplyFilterButtonState for index 0, an
     * AdStatusMenuItem for 1, a List for 2, a PermissionState for 3 and 4, and a CouponException
     * for the rest.
     */
    public final Object LocationFilterButtonsFunction2$$result$delegate;
    /**
     * Passed through unchanged to each target, always just before the Composer.
     */
    public final int LocationFilterButtonsFunction2$$updateChanged;
    // Index of the lambda body this instance runs.
    public final int switching_field;

    /**
     * General constructor that takes the index as its last argument. Its Function1 goes to
     * onConfirm, which only bodies 1 and 2 read as a Function1, so it fits those two indexes.
     */
    public LocationFilterButtonsFunction2(Object obj, Function1 function1, Function0 function0, boolean z, int i, int i2) {
        this.switching_field = i2;
        this.LocationFilterButtonsFunction2$$result$delegate = obj;
        this.LocationFilterButtonsFunction2$$onConfirm = function1;
        this.LocationFilterButtonsFunction2$$onClick = function0;
        this.LocationFilterButtonsFunction2$$completed = z;
        this.LocationFilterButtonsFunction2$$updateChanged = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the Composer and unboxes the Integer itself. A null second argument
        // throws NullPointerException there, before any target runs.
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                final int intValue = ((Integer) obj2).intValue();
                // Here onClick is passed before onConfirm. Both are Function0, so the compiler
                // would not catch them being stored in swapped slots.
                return LocationFilterSearchMapContentKt.updateMapActionButtons(this.LocationFilterButtonsFunction2$$completed, (ApplyFilterButtonState) this.LocationFilterButtonsFunction2$$result$delegate, (Function0) this.LocationFilterButtonsFunction2$$onClick, (Function0) this.LocationFilterButtonsFunction2$$onConfirm, this.LocationFilterButtonsFunction2$$updateChanged, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                final int intValue2 = ((Integer) obj2).intValue();
                return MAMyAdsBottomSheetMenusKt.updateAdStatusMenu((AdStatusMenuItem) this.LocationFilterButtonsFunction2$$result$delegate, (Function1) this.LocationFilterButtonsFunction2$$onConfirm, (Function0) this.LocationFilterButtonsFunction2$$onClick, this.LocationFilterButtonsFunction2$$completed, this.LocationFilterButtonsFunction2$$updateChanged, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                final int intValue3 = ((Integer) obj2).intValue();
                return MAMyAdsBottomSheetMenusKt.updateVisibilityProductMenu((List) this.LocationFilterButtonsFunction2$$result$delegate, (Function1) this.LocationFilterButtonsFunction2$$onConfirm, (Function0) this.LocationFilterButtonsFunction2$$onClick, this.LocationFilterButtonsFunction2$$completed, this.LocationFilterButtonsFunction2$$updateChanged, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                final int intValue4 = ((Integer) obj2).intValue();
                return PickupPointsScreenKt.locationPermissionsContent((PermissionState) this.LocationFilterButtonsFunction2$$result$delegate, this.LocationFilterButtonsFunction2$$completed, (SnackbarHostState) this.LocationFilterButtonsFunction2$$onClick, (PickupPointsInteractions) this.LocationFilterButtonsFunction2$$onConfirm, this.LocationFilterButtonsFunction2$$updateChanged, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                final int intValue5 = ((Integer) obj2).intValue();
                return KycDocumentPictureScreenKt.rerunCameraPermission((PermissionState) this.LocationFilterButtonsFunction2$$result$delegate, this.LocationFilterButtonsFunction2$$completed, (SnackbarHostState) this.LocationFilterButtonsFunction2$$onConfirm, (Function0) this.LocationFilterButtonsFunction2$$onClick, this.LocationFilterButtonsFunction2$$updateChanged, composer5, intValue5);
            // Serves index 5 and also any index without its own case, so an unexpected index runs
            // the coupon body with whatever the fields hold.
            default:
                Composer composer6 = (Composer) obj;
                final int intValue6 = ((Integer) obj2).intValue();
                return CouponModalKt.recomposeCouponModal(this.LocationFilterButtonsFunction2$$completed, (CouponException) this.LocationFilterButtonsFunction2$$result$delegate, (OfferFormFieldsEvents) this.LocationFilterButtonsFunction2$$onConfirm, (Function0) this.LocationFilterButtonsFunction2$$onClick, this.LocationFilterButtonsFunction2$$updateChanged, composer6, intValue6);
        }
    }

    /**
     * Fixes index 3. The SnackbarHostState goes into onClick here but into onConfirm in the
     * index-4 constructor, matching what each branch reads.
     */
    public LocationFilterButtonsFunction2(PermissionState permissionState, boolean z, SnackbarHostState snackbarHostState, PickupPointsInteractions pickupPointsInteractions, int i) {
        this.switching_field = 3;
        this.LocationFilterButtonsFunction2$$result$delegate = permissionState;
        this.LocationFilterButtonsFunction2$$completed = z;
        this.LocationFilterButtonsFunction2$$onClick = snackbarHostState;
        this.LocationFilterButtonsFunction2$$onConfirm = pickupPointsInteractions;
        this.LocationFilterButtonsFunction2$$updateChanged = i;
    }

    public LocationFilterButtonsFunction2(PermissionState permissionState, boolean z, SnackbarHostState snackbarHostState, Function0 function0, int i) {
        this.switching_field = 4;
        this.LocationFilterButtonsFunction2$$result$delegate = permissionState;
        this.LocationFilterButtonsFunction2$$completed = z;
        this.LocationFilterButtonsFunction2$$onConfirm = snackbarHostState;
        this.LocationFilterButtonsFunction2$$onClick = function0;
        this.LocationFilterButtonsFunction2$$updateChanged = i;
    }

    /**
     * Fixes index 0. The first Function0 goes into onClick and the second into onConfirm, the
     * order in which case 0 passes them on.
     */
    public LocationFilterButtonsFunction2(boolean z, ApplyFilterButtonState applyFilterButtonState, Function0 function0, Function0 function02, int i) {
        this.switching_field = 0;
        this.LocationFilterButtonsFunction2$$completed = z;
        this.LocationFilterButtonsFunction2$$result$delegate = applyFilterButtonState;
        this.LocationFilterButtonsFunction2$$onClick = function0;
        this.LocationFilterButtonsFunction2$$onConfirm = function02;
        this.LocationFilterButtonsFunction2$$updateChanged = i;
    }

    /**
     * Fixes index 5, which the switch reaches only through its default branch.
     */
    public LocationFilterButtonsFunction2(boolean z, CouponException couponException, OfferFormFieldsEvents offerFormFieldsEvents, Function0 function0, int i) {
        this.switching_field = 5;
        this.LocationFilterButtonsFunction2$$completed = z;
        this.LocationFilterButtonsFunction2$$result$delegate = couponException;
        this.LocationFilterButtonsFunction2$$onConfirm = offerFormFieldsEvents;
        this.LocationFilterButtonsFunction2$$onClick = function0;
        this.LocationFilterButtonsFunction2$$updateChanged = i;
    }
}
