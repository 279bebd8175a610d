/*
 * Holds up to three captured objects plus an int and a numeric id. On each invoke it forwards
 * them, with the incoming Composer and unboxed flags, to one of 30 static composable functions
 * chosen by the id. The type and meaning of first, second and third change from id to id: the same
 * slot can hold a UI state in one case and a SnackbarHostState or a callback in another. Callers
 * build an instance with the objects in the order the target's parameter list expects, and the
 * instance keeps calling that target with those objects for as long as it is held.
 */
package com.alberio.abandoned_cart.composable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.alberio.adList.ui.compose.ActiveSearchFiltersKt;
import com.alberio.adList.viewmodel.ActiveSearchFiltersViewModel;
import com.alberio.adList.viewmodel.FiltersButtonViewModel;
import com.alberio.adListCommon.ui.AdListItemActionHandler;
import com.alberio.bankaccount.list.BankAccountListInteractions;
import com.alberio.bankaccount.list.BankAccountListScreenKt;
import com.alberio.bankaccount.list.BankAccountListUiState;
import com.alberio.bankaccount.payments.PaymentMethodsInteractions;
import com.alberio.bankaccount.payments.PaymentMethodsScreenKt;
import com.alberio.bankaccount.payments.PaymentMethodsUiState;
import com.alberio.bankaccount.payments.add.AddCreditCardMethodInteractions;
import com.alberio.bankaccount.payments.add.AddCreditCardScreenKt;
import com.alberio.bankaccount.payments.add.AddCreditCardUiState;
import com.alberio.bankaccount.payments.funnel3ds.Funnel3dsScreenKt;
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorScreenKt;
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorUiInteractions;
import com.alberio.bankaccount.payments.select.SelectedPaymentMethod;
import com.alberio.categorypicker.ui.composables.CategoryListRowKt;
import com.alberio.components.ui.composables.MAErrorKt;
import com.alberio.components.ui.composables.PersonalInformationCardKt;
import com.alberio.components.ui.composables.SearchTextFieldWithSuggesterKt;
import com.alberio.components.ui.composables.Suggestion;
import com.alberio.features.accounttypeconfirmation.ui.AccountType;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationKt;
import com.alberio.features.itemconditionfilter.ItemConditionFilterActivityKt;
import com.alberio.features.itemconditionfilter.composables.ItemConditionSearchFilterButtonsKt;
import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchButtonUiState;
import com.alberio.features.locationfilter.LocationFilterActivityKt;
import com.alberio.formbuilder.fields.v2.compose.disclaimer.DisclaimerUIModel;
import com.alberio.formbuilder.fields.v2.compose.disclaimer.MAFBDisclaimerKt;
import com.alberio.login.launcher.LoginSignUpLauncherInteractions;
import com.alberio.login.launcher.LoginSignUpLauncherScreenKt;
import com.alberio.login.launcher.ui.SocialSignUpConditionsActivity;
import com.alberio.login.resetPassword.presentation.view.ResetPasswordScreenKt;
import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;
import com.alberio.myAds.ui.composables.MAMyAdsScreenKt;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;
import com.alberio.myadresses.MyAddressesInteractions;
import com.alberio.myadresses.MyAddressesScreenKt;
import com.alberio.myadresses.MyAddressesUiState;
import com.alberio.navigation.AfterLoginAction;
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator;
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData;
import com.alberio.paymentDelivery.steps.allOk.AllOkInteractions;
import com.alberio.paymentDelivery.steps.allOk.AllOkScreenKt;
import com.alberio.paymentDelivery.steps.allOk.AllOkUiState;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedInteractions;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedScreenKt;
import com.alberio.paymentDelivery.steps.offerAccepted.PaymentDeliveryOfferAcceptedPresenter;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailPresenterState;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailViewEvents;
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailScreenKt;
import com.alberio.paymentDelivery.steps.sellerNationality.SellerNationalityFormInteractions;
import com.alberio.paymentDelivery.steps.sellerNationality.SellerNationalityFormScreenKt;
import com.alberio.paymentDelivery.steps.sellerNationality.SellerNationalityFormUiState;
import com.alberio.phoneverification.codeVerification.CodeVerificationInteractions;
import com.alberio.phoneverification.codeVerification.CodeVerificationScreenKt;
import com.alberio.phoneverification.codeVerification.CodeVerificationUiState;
import com.alberio.searchFilters.handler.SearchLocation;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by several composables; lambdaId selects which one is restarted.
public final class ScreenDispatchLambda implements Function2 {
    /**
     * Chooses the case in invoke. Values 0 to 28 map to explicit cases, and every other value,
     * including negatives, runs the default branch for CodeVerificationScreenKt.
     */
    public final int lambdaId;
    /**
     * Always passed as the target's first parameter, with a type that depends on the id: a List
     * for ids 0 and 8, a Throwable for id 10, a Function0 for id 21.
     */
    public final Object first;
    /**
     * Passed second. For id 3 it is a SnackbarHostState, but for id 4 the snackbar state moves to
     * third and second holds the interactions. The slot order must therefore follow each target's
     * parameters rather than one shared pattern.
     */
    public final Object second;
    /**
     * Passed third, just before changed. It must be an AbandonedCartNavigator.Origin for id 0 and
     * a FragmentManager for id 28.
     */
    public final Object third;
    /**
     * Forwarded unchanged as the int argument after the three objects and before the Composer. It
     * is fixed at construction, while the last int comes from each invoke call.
     */
    public final int changed;

    /**
     * Arguments are the three objects, then changed, then the id, although the id is stored first.
     * For example, new ScreenDispatchLambda(navController, a, b, changed, 6) makes a callback that
     * always calls Funnel3dsScreenKt.recomposeFunnel3DS with the strings a and b in that order.
     */
    public ScreenDispatchLambda(Object first, Object second, Object third, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Every case first casts composerValue to Composer and unboxes flagsValue into locals. These
     * steps run before first, second and third are cast, so a null flagsValue
     * (NullPointerException) or a non-Integer one (ClassCastException) fails before any captured
     * object is checked. The target's return value is handed back unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        // Only the casts check that the captured objects suit the id. A wrong object of the right
        // type passes without notice.
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return AbandonedCartContentKt.recomposeAbandonedCartContent((List) this.first, (AdListItemActionHandler) this.second, (AbandonedCartNavigator.Origin) this.third, this.changed, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return ActiveSearchFiltersKt.activeSearchFiltersAdapter((ActiveSearchFiltersViewModel) this.first, (Function1) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return ActiveSearchFiltersKt.allFiltersItemViewAdapter((FiltersButtonViewModel) this.first, (Function1) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return BankAccountListScreenKt.bankAccountContentUpdate((BankAccountListUiState) this.first, (SnackbarHostState) this.second, (BankAccountListInteractions) this.third, this.changed, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return PaymentMethodsScreenKt.paymentMethodsScreenUpdate((PaymentMethodsUiState) this.first, (PaymentMethodsInteractions) this.second, (SnackbarHostState) this.third, this.changed, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return AddCreditCardScreenKt.updateAddCreditCardScreen((AddCreditCardUiState) this.first, (AddCreditCardMethodInteractions) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // Both second and third are Strings here. Swapping them at construction compiles
                // and casts without error, but hands the target its two string arguments reversed.
                return Funnel3dsScreenKt.recomposeFunnel3DS((NavController) this.first, (String) this.second, (String) this.third, this.changed, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // Needs a NavHostController, a narrower type than the NavController of id 6. A
                // NavController that is not a NavHostController fails this cast.
                return PaymentMethodSelectorScreenKt.setupScreenRecomposeScope((NavHostController) this.first, (String) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // Calls another function of the same file as id 7. It takes a List, the
                // SelectedPaymentMethod and the interactions instead of a NavHostController.
                return PaymentMethodSelectorScreenKt.contentRecomposeScope((List) this.first, (SelectedPaymentMethod) this.second, (PaymentMethodSelectorUiInteractions) this.third, this.changed, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // First and second are both Strings and third is a no-argument callback. As with
                // id 6, a reversed pair of strings is not caught.
                return CategoryListRowKt.invokeCategorySearchRowView((String) this.first, (String) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // First must be a Throwable; the exception object is passed to the target as data
                // and is not thrown here.
                return MAErrorKt.recomposeMAError((Throwable) this.first, (SnackbarHostState) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
            case 11: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // Second and third are both Function0. A swap passes the casts and binds each
                // callback to the other's parameter in the target.
                return PersonalInformationCardKt.invokeActions((Modifier) this.first, (Function0) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
            case 12: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return SearchTextFieldWithSuggesterKt.searchDropDownItemWrapper((Suggestion) this.first, (Function0) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 13: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // First and second are both AccountType, so the construction order alone decides
                // which value the target receives in which position. No cast can detect a swap.
                return AccountTypeConfirmationKt.accountTypeOptionUpdate((AccountType) this.first, (AccountType) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 14: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // Calls another function of the same file as id 13, with a single AccountType in
                // first and one-argument callbacks in second and third.
                return AccountTypeConfirmationKt.choiceCardUpdate((AccountType) this.first, (Function1) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 15: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return ItemConditionFilterActivityKt.recomposeItemConditionFilterScreen((ItemConditionPickerNavigationData) this.first, (Function0) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 16: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // As with id 11, second and third are both no-argument callbacks, so their order
                // is checked by nothing here.
                return ItemConditionSearchFilterButtonsKt.rebuildSearchFilterButtons((ItemConditionFilterSearchButtonUiState) this.first, (Function0) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
            case 17: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return LocationFilterActivityKt.recomposeLocationFilterScreen((SearchLocation) this.first, (Function1) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
            case 18: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // Same pairing of two Function0 callbacks in second and third as ids 11 and 16.
                return MAFBDisclaimerKt.renderDisclaimer((DisclaimerUIModel) this.first, (Function0) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
            case 19: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return LoginSignUpLauncherScreenKt.invokeLoginSignUpLauncherScreen((LoginSignUpLauncherInteractions) this.first, (AfterLoginAction) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
            case 20: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // First is a SocialSignUpConditionsActivity instance, passed to a static function
                // of that same class.
                return SocialSignUpConditionsActivity.recomposeScreen((SocialSignUpConditionsActivity) this.first, (Function0) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 21: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // All three slots hold callbacks here, two of them Function0, so only the
                // construction order tells the two apart.
                return ResetPasswordScreenKt.forwardBodyContent((Function0) this.first, (Function0) this.second, (Function1) this.third, this.changed, composer, intValue);
            }
            case 22: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // The Event sits in second for id 22 but in first for id 23, so one type does not
                // keep a fixed slot across ids.
                return MAMyAdsScreenKt.invokeContent((NewMyAdsFragmentViewModel.State) this.first, (NewMyAdsFragmentViewModel.Event) this.second, (NewMyAdsFragmentActionHandler) this.third, this.changed, composer, intValue);
            }
            case 23: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // Shares MAMyAdsScreenKt and NewMyAdsFragmentActionHandler with id 22, but takes a
                // SnackbarHostState instead of the State object.
                return MAMyAdsScreenKt.invokeMAMyAdsScreenFeedback((NewMyAdsFragmentViewModel.Event) this.first, (SnackbarHostState) this.second, (NewMyAdsFragmentActionHandler) this.third, this.changed, composer, intValue);
            }
            case 24: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return MyAddressesScreenKt.invokeMyAddressesScreen((MyAddressesUiState) this.first, (MyAddressesInteractions) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
            case 25: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return AllOkScreenKt.allOkScreenRestart((AllOkUiState) this.first, (AllOkInteractions) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
            case 26: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // First must be the nested Loaded class, so an object of any other class fails the
                // cast with ClassCastException.
                return OfferAcceptedScreenKt.invokeLoaded((PaymentDeliveryOfferAcceptedPresenter.OfferAcceptedUiState.Loaded) this.first, (ScrollState) this.second, (OfferAcceptedInteractions) this.third, this.changed, composer, intValue);
            }
            case 27: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                // Follows the same slot pattern as id 26, a state, a ScrollState and an
                // interactions-style object, but calls the offer detail screen function.
                return PaymentDeliveryOfferDetailScreenKt.updateLoadedStateWismo((OfferDetailPresenterState) this.first, (ScrollState) this.second, (OfferDetailViewEvents) this.third, this.changed, composer, intValue);
            }
            case 28: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return SellerNationalityFormScreenKt.recomposeSellerNationalityFormScreen((SellerNationalityFormUiState) this.first, (SellerNationalityFormInteractions) this.second, (FragmentManager) this.third, this.changed, composer, intValue);
            }
            // Runs for id 29 and for every id outside 0 to 28. A mistyped id either fails at the
            // CodeVerificationUiState cast or calls this screen with whatever objects happen to
            // pass the casts.
            default: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) flagsValue).intValue();
                return CodeVerificationScreenKt.recomposeCodeVerificationScreen((CodeVerificationUiState) this.first, (CodeVerificationInteractions) this.second, (Function0) this.third, this.changed, composer, intValue);
            }
        }
    }
}
