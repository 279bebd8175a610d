/*
 * Packs the arguments for one of fifteen composable calls into a single Function2 object. Each
 * constructor fills three object slots, two int slots and an id; invoke later receives a Composer
 * and a boxed Integer, selects the target by id, casts the slots to that target's parameter types
 * and forwards them together with both ints. What each slot holds differs per id, so the
 * constructor used and the case reached must agree, since every cast in invoke is unchecked until
 * it runs.
 */
package com.alberio.bankaccount.payments;

import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.alberio.categorypicker.ui.CategoryViewModel;
import com.alberio.categorypicker.ui.composables.CategoryListRowKt;
import com.alberio.components.ui.composables.ButtonStyle;
import com.alberio.components.ui.composables.MALandingKt;
import com.alberio.components.ui.composables.SwipeableCardKt;
import com.alberio.components.ui.composables.avatar.AvatarSize;
import com.alberio.components.ui.composables.avatar.AvatarViewKt;
import com.alberio.components.ui.composables.avatar.AvatarViewModel;
import com.alberio.features.accounttypeconfirmation.ui.AccountType;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationKt;
import com.alberio.features.addetail.ui.compose.NewDetailLocationMapKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryAdParamsKt;
import com.alberio.location.entities.Coordinates;
import com.alberio.login.resetPassword.presentation.view.ResetPasswordScreenKt;
import com.alberio.login.resetPassword.presentation.viewmodel.ResetPasswordViewModel;
import com.alberio.myAds.ui.composables.MAMyAdsCreditsKt;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;
import com.alberio.paymentDelivery.model.ShipmentMethod;
import com.alberio.paymentDelivery.myoffers.MyOffersScreenKt;
import com.alberio.paymentDelivery.myoffers.MyOffersViewModel;
import com.alberio.paymentDelivery.myoffers.views.OfferCardRowKt;
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferTrackingLinkButtonKt;
import com.alberio.paymentDelivery.views.v3.ShippingMethodSelectorKt;
import com.alberio.wallet.kyc.onboarding.KycOnboardingScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenComposableLambda implements Function2 {
    /**
     * Passed to every target; for ids 2 and 13 it is the leading argument, for all other ids it
     * follows the three object slots.
     */
    public final int firstInt;

    /**
     * Its type changes with id, for example a String for 0 and 13, a Modifier for 1 and 5, a
     * SwipeableState for 3 and a Function1 for 9.
     */
    public final Object first;

    public final Object second;

    public final Object third;
    /**
     * Selects the target in invoke; ids 0 to 13 each have their own case and any other value falls
     * to the avatar call.
     */
    public final int id;

    public final int secondInt;

    /**
     * Ints and objects arrive interleaved; the caller must place the objects in the slots that the
     * chosen id's case reads, because invoke casts them without checking.
     */
    public ScreenComposableLambda(int firstInt, Object first, int secondInt, Object second, int id, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every case casts obj to Composer and unboxes obj2 to an int, so the caller must supply a
        // Composer and a non-null Integer; a null obj2 throws NullPointerException when unboxed.
        switch (id) {
            case 0:
                return PaymentMethodsScreenKt.dialogRowButtonUpdate((String) first, (Integer) second, (Function0) third, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 1:
                return CategoryListRowKt.invokeCategoryChildBackwardsNavRowView((Modifier) first, (CategoryViewModel) second, (Function0) third, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 2:
                // Here firstInt comes before the objects and secondInt after them, unlike the
                // cases where both ints follow the three objects.
                return MALandingKt.MALandingWithMessage(this.firstInt, (String) first, (Function3) second, (Function3) third, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 3:
                return SwipeableCardKt.invokeSwipeableCard((SwipeableState) first, (Function2) second, (Function2) third, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 4:
                return AccountTypeConfirmationKt.choiceGroupUpdate((AccountType) first, (Function1) second, (Modifier) third, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 5:
                return NewDetailLocationMapKt.invokeNewDetailLocationMap((Modifier) first, (Shape) second, (Coordinates) third, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 6:
                // The Modifier is taken from second and the label from first, matching the id-6
                // constructor that stores them that way.
                return NewDetailSummaryAdParamsKt.invokeNewDetailSummaryAdTextParam((Modifier) second, (String) first, (String) third, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 7:
                // Arguments go out as first, third, second: the String, the Function0, then the
                // ResetPasswordViewModel, as the id-7 constructor stores them.
                return ResetPasswordScreenKt.forwardResetPasswordScreen((String) first, (Function0) third, (ResetPasswordViewModel) second, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 8:
                return MAMyAdsCreditsKt.invokeMyAdsCredits((Modifier) first, (NewMyAdsFragmentViewModel.Credits) second, (Function0) third, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 9:
                // Cases 9 and 10 pass third first, matching the constructor that puts its
                // Function0 into third and its other function into first.
                return MyOffersScreenKt.updateMyOffersScope((Function0) third, (Function1) first, (MyOffersViewModel) second, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 10:
                return OfferCardRowKt.offerCardStructureScopeBlock((Function0) third, (Function2) first, (Function2) second, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 11:
                return OfferTrackingLinkButtonKt.invokeOfferTrackingLinkButton((String) first, (Function1) second, (ButtonStyle) third, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 12:
                // Modifier from second, ShipmentMethod from third and String from first, the
                // arrangement the id-12 constructor sets up.
                return ShippingMethodSelectorKt.invokeShippingMethodSelectorUniqueItem((Modifier) second, (ShipmentMethod) third, (String) first, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 13:
                return KycOnboardingScreenKt.showPage(this.firstInt, (String) first, (String) second, (String) third, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            // Ids outside 0 to 13 reach this call, so an unexpected id whose slots hold other
            // types fails here with ClassCastException rather than being rejected earlier.
            default:
                return AvatarViewKt.invokeAvatar((AvatarViewModel) first, (AvatarSize) second, (Function0) third, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
        }
    }

    /**
     * Same slot layout as the first constructor, but first is declared as a String, so only ids
     * whose case casts first to String, such as 0, 2, 7, 11 or 13, avoid a cast failure in invoke.
     */
    public ScreenComposableLambda(int firstInt, String first, Object second, Object third, int secondInt, int id) {
        this.id = id;
        this.firstInt = firstInt;
        this.first = first;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Fixes id to 12 and stores the Modifier in second and the text in first, the layout case 12
     * reads back.
     */
    public ScreenComposableLambda(Modifier modifier, ShipmentMethod shipmentMethod, String text, int firstInt, int secondInt) {
        this.id = 12;
        this.second = modifier;
        this.third = shipmentMethod;
        this.first = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes id to 6; label goes to first and value to third, which case 6 passes on in the order
     * Modifier, label, value.
     */
    public ScreenComposableLambda(Modifier modifier, String label, String value, int firstInt, int secondInt) {
        this.id = 6;
        this.second = modifier;
        this.first = label;
        this.third = value;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes id to 7 with the String in first, the callback in third and the view model in second.
     */
    public ScreenComposableLambda(String str, Function0 function0, ResetPasswordViewModel resetPasswordViewModel, int firstInt, int secondInt) {
        this.id = 7;
        this.first = str;
        this.third = function0;
        this.second = resetPasswordViewModel;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Stores the Function0 in third and the other function in first, the layout cases 9 and 10
     * expect; with id 9 first must be a Function1 and second a MyOffersViewModel, with id 10 first
     * and second must both be Function2.
     */
    public ScreenComposableLambda(Function0 function0, Function function, Object second, int firstInt, int secondInt, int id) {
        this.id = id;
        this.third = function0;
        this.first = function;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
