/*
 * Packs up to four untyped arguments, a pass-through int and a variant code so that one Function2
 * class can stand in for thirty different screen and component callbacks. A constructor stores the
 * arguments in firstArg to fourthArg. invoke then casts obj to Composer and obj2 to Integer, picks
 * the target by variant, casts the four stored fields to that target's parameter types, and calls
 * it with changed, the composer and the unboxed integer appended. Which constructor filled the
 * slots decides which field holds which argument, so the constructor and the variant must agree
 * with the casts in invoke.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;

import com.alberio.adList.viewmodel.SortingViewModel;
import com.alberio.bankaccount.form.BankAccountFormInteractions;
import com.alberio.bankaccount.form.BankAccountFormScreenKt;
import com.alberio.bankaccount.form.BankAccountFormUiState;
import com.alberio.bankaccount.payments.PaymentMethodsScreenKt;
import com.alberio.components.ui.composables.BannerImageKt;
import com.alberio.components.ui.composables.CellRowKt;
import com.alberio.components.ui.composables.MADialogKt;
import com.alberio.features.accounttypeconfirmation.AccountTypeConfirmationViewModel;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationLandingScreenKt;
import com.alberio.features.addetail.AdImageGalleryUiState;
import com.alberio.features.addetail.fullScreenGallery.FullScreenGalleryComposableKt;
import com.alberio.features.addetail.ui.ContactButtonsEventHandler;
import com.alberio.features.itemconditionfilter.composables.ItemConditionListKt;
import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem;
import com.alberio.features.locationfilter.composables.LocationFilterSearchListContentKt;
import com.alberio.features.locationfilter.composables.LocationFilterSearchScreenKt;
import com.alberio.features.locationfilter.states.LocationFilterSearchUiState;
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions;
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchViewModel;
import com.alberio.login.resetPassword.presentation.view.ResetPasswordScreenKt;
import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;
import com.alberio.myAds.ui.composables.MAMyAdsScreenKt;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;
import com.alberio.navigation.phoneVerification.PhoneVerificationReason;
import com.alberio.paymentDelivery.model.ShipmentMethodId;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedInteractions;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedScreenKt;
import com.alberio.paymentDelivery.steps.offerAccepted.PaymentDeliveryOfferAcceptedPresenter;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailPresenterState;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailViewEvents;
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailScreenKt;
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferSurveyDialogKt;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessInteractions;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessScreenKt;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferUiState;
import com.alberio.paymentDelivery.steps.summary.OfferSummaryViewEvents;
import com.alberio.paymentDelivery.steps.summary.PaymentDeliverySummaryScreenKt;
import com.alberio.paymentDelivery.steps.summary.SummaryPresenterState;
import com.alberio.paymentMethods.PaymentCard;
import com.alberio.phoneverification.codeVerification.CodeVerificationScreenKt;
import com.alberio.pickuppoints.PickupPoint;
import com.alberio.pickuppoints.PickupPointsErrorState;
import com.alberio.pickuppoints.PickupPointsInteractions;
import com.alberio.pickuppoints.PickupPointsScreenKt;
import com.alberio.pickuppoints.PickupPointsState;
import com.alberio.settings.notifications.NotificationSettingsUiInteractions;
import com.alberio.settings.notifications.NotificationsSettingsUiState;
import com.alberio.settings.notifications.ui.NotificationsSettingsScreenKt;
import com.alberio.userdata.UserDataPresenter;
import com.alberio.userdata.ui.UserDataScreenKt;
import com.alberio.userdata.ui.UserDataUiInteractions;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BuyerOfferAcceptedRecompose implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 28 each pick a specific target, and every other
     * value, negatives included, falls to the user data screen call in the default branch.
     */
    public final int variant;
    /**
     * The four slots are typed as Object and gain meaning only from the casts in the chosen
     * branch. A value of the wrong runtime type throws ClassCastException when invoke runs, not
     * when the object is built, while a null slot passes the cast and is handed on as null.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Stored untouched and passed to every target as the int argument just before the composer.
     */
    public final int changed;

    /**
     * Places each argument in the slot of the same position, the layout read by branches 0, 4 to
     * 7, 17, 19, 23 and 25. The int changed comes before the variant code in the parameter list.
     */
    public BuyerOfferAcceptedRecompose(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj and unboxes obj2 in the same way, so a null obj2 fails with
        // NullPointerException before any target runs, whatever the variant.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SortingRowKt.sortingRowRecompose((SortingViewModel) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The target receives thirdArg and fourthArg before secondArg, so slots filled
                // positionally would hand a Function0 where a MutableState is expected. The
                // constructor that takes the Function0 last stores it in secondArg to match.
                return BankAccountFormScreenKt.bankAccountFormStateRecompose((BankAccountFormUiState) this.firstArg, (MutableState) this.thirdArg, (MutableState) this.fourthArg, (Function0) this.secondArg, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // The interactions object is read from fourthArg and sent second, while the two
                // Function0 callbacks come from secondArg and thirdArg. This is the layout the
                // constructor that stores its second parameter in fourthArg produces, and branches
                // 3, 20 and 28 read the same layout.
                return BankAccountFormScreenKt.bankAccountFormInteractionsRecompose((BankAccountFormUiState) this.firstArg, (BankAccountFormInteractions) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changed, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return PaymentMethodsScreenKt.paymentCardRecompose((SwipeableState) this.firstArg, (PaymentCard) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changed, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                // In branch 4, all of secondArg to fourthArg must be Strings or null for the casts
                // to pass.
                return BannerImageKt.bannerImageRecompose((Modifier) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, this.changed, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return CellRowKt.cellRowRecompose((Modifier) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (Function2) this.fourthArg, this.changed, composer6, intValue6);
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return MADialogKt.dialogRecompose((Painter) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (Function3) this.fourthArg, this.changed, composer7, intValue7);
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                // Differs from branch 6 only in expecting AnnotatedString for the two text slots,
                // so slots holding plain Strings fail the casts under variant 7.
                return MADialogKt.annotatedDialogRecompose((Painter) this.firstArg, (AnnotatedString) this.secondArg, (AnnotatedString) this.thirdArg, (Function3) this.fourthArg, this.changed, composer8, intValue8);
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return AccountTypeConfirmationLandingScreenKt.landingScreenRecompose((AccountTypeConfirmationViewModel.State) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, this.changed, composer9, intValue9);
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                // The Function1 in fourthArg is passed second and the handler in thirdArg last, so
                // here the target's parameter order differs from slot order.
                return FullScreenGalleryComposableKt.fullScreenGalleryRecompose((AdImageGalleryUiState) this.firstArg, (Function1) this.fourthArg, (Function0) this.secondArg, (ContactButtonsEventHandler) this.thirdArg, this.changed, composer10, intValue10);
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                // Branches 10 and 11 pass the Function1 in fourthArg before the one in thirdArg,
                // which lines up with the constructor that takes a Function1 as its third
                // parameter and stores it in fourthArg.
                return ItemConditionListKt.itemConditionListRecompose((ItemConditionDataItem) this.firstArg, (List) this.secondArg, (Function1) this.fourthArg, (Function1) this.thirdArg, this.changed, composer11, intValue11);
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                return LocationFilterSearchListContentKt.searchListContentRecompose((String) this.firstArg, (List) this.secondArg, (Function1) this.fourthArg, (Function1) this.thirdArg, this.changed, composer12, intValue12);
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                // In branches 12, 13, 15, 18, 22 and the default, the target receives firstArg,
                // thirdArg, fourthArg and then the Function0 in secondArg. Either constructor that
                // stores its second parameter in thirdArg and its Function0 in secondArg produces
                // that layout.
                return LocationFilterSearchScreenKt.searchScreenViewModelRecompose((LocationFilterSearchViewModel) this.firstArg, (LocationFilterSearchUiState) this.thirdArg, (Function1) this.fourthArg, (Function0) this.secondArg, this.changed, composer13, intValue13);
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                return LocationFilterSearchScreenKt.searchScreenInteractionsRecompose((LocationFilterSearchUiState) this.firstArg, (LocationFilterSearchInteractions) this.thirdArg, (Function1) this.fourthArg, (Function0) this.secondArg, this.changed, composer14, intValue14);
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                // firstArg is sent third here. The five-parameter constructor stores its third
                // Function0 in firstArg, so resetPasswordScreenRecompose receives the three
                // Function0 callbacks in the order that constructor was given them.
                return ResetPasswordScreenKt.resetPasswordScreenRecompose((Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.firstArg, (Function1) this.fourthArg, this.changed, composer15, intValue15);
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                return MAMyAdsScreenKt.myAdsScreenRecompose((NewMyAdsFragmentViewModel.State) this.firstArg, (NewMyAdsFragmentViewModel.Event) this.thirdArg, (NewMyAdsFragmentActionHandler) this.fourthArg, (Function0) this.secondArg, this.changed, composer16, intValue16);
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                // Unlike branch 12, the Function0 from secondArg is passed third and the Function1
                // from fourthArg last; branch 21 uses the same order.
                return OfferAcceptedScreenKt.offerAcceptedScreenRecompose((PaymentDeliveryOfferAcceptedPresenter.OfferAcceptedUiState) this.firstArg, (OfferAcceptedInteractions) this.thirdArg, (Function0) this.secondArg, (Function1) this.fourthArg, this.changed, composer17, intValue17);
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                return OfferAcceptedScreenKt.offerAcceptedSenderRecompose((String) this.firstArg, (ShipmentMethodId.Sender) this.secondArg, (ScrollState) this.thirdArg, (OfferAcceptedInteractions) this.fourthArg, this.changed, composer18, intValue18);
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                return PaymentDeliveryOfferDetailScreenKt.offerDetailScreenRecompose((OfferDetailPresenterState) this.firstArg, (OfferDetailViewEvents) this.thirdArg, (Function1) this.fourthArg, (Function0) this.secondArg, this.changed, composer19, intValue19);
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                return PaymentDeliveryOfferDetailScreenKt.offerDetailContentRecompose((OfferDetailPresenterState) this.firstArg, (ScrollState) this.secondArg, (SnackbarHostState) this.thirdArg, (OfferDetailViewEvents) this.fourthArg, this.changed, composer20, intValue20);
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                return OfferSurveyDialogKt.offerSurveyDialogRecompose((String) this.firstArg, (String) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changed, composer21, intValue21);
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                return OfferSuccessScreenKt.offerSuccessScreenRecompose((OfferUiState) this.firstArg, (OfferSuccessInteractions) this.thirdArg, (Function0) this.secondArg, (Function1) this.fourthArg, this.changed, composer22, intValue22);
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                return PaymentDeliverySummaryScreenKt.summaryScreenRecompose((SummaryPresenterState) this.firstArg, (OfferSummaryViewEvents) this.thirdArg, (Function1) this.fourthArg, (Function0) this.secondArg, this.changed, composer23, intValue23);
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                return PaymentDeliverySummaryScreenKt.summaryContentRecompose((SummaryPresenterState) this.firstArg, (ScrollState) this.secondArg, (SnackbarHostState) this.thirdArg, (OfferSummaryViewEvents) this.fourthArg, this.changed, composer24, intValue24);
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                return CodeVerificationScreenKt.codeVerificationScreenRecompose((PhoneVerificationReason) this.firstArg, (String) this.thirdArg, (Function0) this.secondArg, (NavController) this.fourthArg, this.changed, composer25, intValue25);
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                return PickupPointsScreenKt.pickupPointRecompose((PickupPoint) this.firstArg, (MutableState) this.secondArg, (MutableState) this.thirdArg, (PickupPointsInteractions) this.fourthArg, this.changed, composer26, intValue26);
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                // Branches 26 and 27 both read the interactions object from thirdArg and pass it
                // last, after the Function1 from fourthArg.
                return PickupPointsScreenKt.pickupPointsScreenRecompose((PickupPointsState) this.firstArg, (Function0) this.secondArg, (Function1) this.fourthArg, (PickupPointsInteractions) this.thirdArg, this.changed, composer27, intValue27);
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                return PickupPointsScreenKt.pickupPointsErrorRecompose((PickupPointsErrorState) this.firstArg, (SnackbarHostState) this.secondArg, (Function1) this.fourthArg, (PickupPointsInteractions) this.thirdArg, this.changed, composer28, intValue28);
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                return NotificationsSettingsScreenKt.notificationsSettingsScreenRecompose((NotificationsSettingsUiState) this.firstArg, (NotificationSettingsUiInteractions) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changed, composer29, intValue29);
            default:
                // Reached for any variant not matched above, so the slots must then hold the user
                // data screen's types or the casts below throw ClassCastException.
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                return UserDataScreenKt.userDataScreenRecompose((UserDataPresenter.PresenterState) this.firstArg, (UserDataUiInteractions) this.thirdArg, (Function1) this.fourthArg, (Function0) this.secondArg, this.changed, composer30, intValue30);
        }
    }

    /**
     * Stores its second parameter in thirdArg, the Function0 in secondArg and the last object in
     * fourthArg. For example, (s, x, f, g, c, 13) reaches searchScreenInteractionsRecompose(s, x,
     * g, f, c, composer, value).
     */
    public BuyerOfferAcceptedRecompose(Object obj, Object obj2, Function0 function0, Object obj3, int i, int i2, boolean z) {
        this.variant = i2;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = function0;
        this.fourthArg = obj3;
        this.changed = i;
    }

    /**
     * Puts its second parameter in fourthArg and its last object in thirdArg, the layout branches
     * 2, 3, 20 and 28 read. For example, (s, x, f, g, c, 2) calls
     * bankAccountFormInteractionsRecompose(s, x, f, g, c, composer, value).
     */
    public BuyerOfferAcceptedRecompose(Object obj, Object obj2, Function0 function0, Object obj3, int i, int i2) {
        this.variant = i2;
        this.firstArg = obj;
        this.fourthArg = obj2;
        this.secondArg = function0;
        this.thirdArg = obj3;
        this.changed = i;
    }

    /**
     * Yields the same slot layout as the constructor that takes the Function0 third, but receives
     * the Function0 last. Branch 1, for instance, reads two MutableState objects from thirdArg and
     * fourthArg and sends the Function0 after them.
     */
    public BuyerOfferAcceptedRecompose(Object obj, Object obj2, Object obj3, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
        this.secondArg = function0;
        this.changed = i;
    }

    /**
     * Stores the Function1 in fourthArg and the last object in thirdArg, the layout branches 10
     * and 11 read when they pass fourthArg before thirdArg.
     */
    public BuyerOfferAcceptedRecompose(Object obj, Object obj2, Function1 function1, Object obj3, int i, int i2) {
        this.variant = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.fourthArg = function1;
        this.thirdArg = obj3;
        this.changed = i;
    }

    /**
     * Fixes the variant at 14, the only branch that reads firstArg as a Function0. It is sent
     * third, so the call-site order of the three Function0 arguments survives through invoke.
     */
    public BuyerOfferAcceptedRecompose(Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i) {
        this.variant = 14;
        this.secondArg = function0;
        this.thirdArg = function02;
        this.firstArg = function03;
        this.fourthArg = function1;
        this.changed = i;
    }
}
