/*
 * Packs one of thirty two-argument composable calls into a single Function2 object. The
 * constructor stores a branch selector, two payload objects and an int. Each invoke call takes a
 * Composer and an Integer, casts the stored payloads to the types the chosen branch needs, and
 * forwards them with the stored int. All fields are final, so one instance makes the same call
 * every time it is invoked. A payload of the wrong type for its selector is not caught at
 * construction; the failure shows up as a ClassCastException when invoke casts it.
 */
package com.alberio.abandoned_cart.composable;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.fenlelia.android.composables.banner.SpotlightStep;
import com.alberio.adList.ui.compose.ActiveSearchFiltersKt;
import com.alberio.adList.ui.compose.AdCardLabelsKt;
import com.alberio.adList.ui.compose.AdCardRowKt;
import com.alberio.adList.ui.compose.LabelSize;
import com.alberio.adList.viewmodel.ChangeableFilterViewModel;
import com.alberio.adList.viewmodel.RangeSearchFilterViewModel;
import com.alberio.adList.viewmodel.SearchFilterViewModel;
import com.alberio.adListCommon.ui.AdListItemActionHandler;
import com.alberio.adListCommon.ui.itemviews.SuggestionBannerRowView;
import com.alberio.bankaccount.form.BankAccountFormInteractions;
import com.alberio.bankaccount.form.BankAccountFormScreenKt;
import com.alberio.bankaccount.form.BankAccountFormUiState;
import com.alberio.bankaccount.list.BankAccountListInteractions;
import com.alberio.bankaccount.list.BankAccountListScreenKt;
import com.alberio.bankaccount.list.BankAccountListUiState;
import com.alberio.bankaccount.payments.PaymentMethodsInteractions;
import com.alberio.bankaccount.payments.PaymentMethodsScreenKt;
import com.alberio.bankaccount.payments.add.AddCreditCardMethodInteractions;
import com.alberio.bankaccount.payments.add.AddCreditCardScreenKt;
import com.alberio.bankaccount.payments.add.AddCreditCardUiState;
import com.alberio.bottombar.ui.BannerWithSpotlightKt;
import com.alberio.components.ui.composables.SwipeableCardKt;
import com.alberio.components.ui.spotlight.SpotlightScreenKt;
import com.alberio.features.addetail.ui.compose.DetailSummaryAdParamsKt;
import com.alberio.features.addetail.ui.compose.NewDetailExtraLocationsKt;
import com.alberio.features.addetail.ui.compose.NewDetailSellerProfileCardKt;
import com.alberio.features.addetail.viewmodel.AdExtraViewModel;
import com.alberio.features.addetail.viewmodel.NewDetailExtraLocationsState;
import com.alberio.features.addetail.viewmodel.NewDetailSellerProfileItem;
import com.alberio.features.addetail.viewmodel.NewDetailSellerProfileState;
import com.alberio.features.certifiedDetail.ui.CertifiedDetailScreenKt;
import com.alberio.features.itemconditionfilter.composables.ItemConditionSearchFilterScreenKt;
import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchUiState;
import com.alberio.features.locationfilter.composables.LocationFilterSearchMapContentKt;
import com.alberio.login.launcher.LoginSignUpLauncherInteractions;
import com.alberio.login.launcher.LoginSignUpLauncherScreenKt;
import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;
import com.alberio.myAds.ui.composables.MAMyAdsBottomSheetMenusKt;
import com.alberio.myAds.ui.composables.MAMyAdsScreenKt;
import com.alberio.myAds.ui.composables.VisibilityProductItem;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;
import com.alberio.navigation.AfterLoginAction;
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator;
import com.alberio.ui.adCards.AdCardViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AbandonedCartComposableDispatcher implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick the matching case; any other value,
     * negatives included, falls through to the default call of
     * MAMyAdsScreenKt.invokePrepareResultLaunchers.
     */
    public final int condition;
    /**
     * First payload. Every branch except 1 casts it to its target's first parameter type. Branch 1
     * casts it to Function0 and passes it as the second argument.
     */
    public final Object receiver;
    /**
     * Second payload, cast per branch. In branch 1 it is the Origin and goes first. In branch 8 it
     * must be an Integer, and in branch 25 a String[].
     */
    public final Object second;
    /**
     * Forwarded unchanged as the third argument of every branch; invoke never uses it to choose a
     * branch.
     */
    public final int switchingKey;

    /**
     * The argument order differs from the field order: the first int becomes switchingKey and the
     * second int becomes condition. For example, new AbandonedCartComposableDispatcher(5, list, 0,
     * origin) stores condition 0 and switchingKey 5. Invoke then calls
     * updateAbandonedCartScreen(list, origin, 5, composer, intValue).
     */
    public AbandonedCartComposableDispatcher(int i, Object obj, int i2, Object obj2) {
        condition = i2;
        receiver = obj;
        second = obj2;
        switchingKey = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int condition = this.condition;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (condition) {
            case 0:
                // Both payloads are cast here, so receiver must be a List and second an
                // AbandonedCartNavigator.Origin, or this branch throws.
                return AbandonedCartScreenKt.updateAbandonedCartScreen((List) this.receiver, (AbandonedCartNavigator.Origin) this.second, this.switchingKey, composer, intValue);
            case 1:
                // This is the only branch that swaps the payload slots: second is cast to Origin
                // and passed first, and receiver is cast to Function0 and passed second. The
                // three-argument constructor below fills the slots in this order.
                return AbandonedCartScreenKt.updateTopAppBar((AbandonedCartNavigator.Origin) this.second, (Function0) this.receiver, this.switchingKey, composer, intValue);
            case 2:
                // Branches 2 to 4 call three different ActiveSearchFiltersKt functions. Each
                // expects a different filter view model type in receiver, always paired with a
                // Function1 in second.
                return ActiveSearchFiltersKt.searchFilterItemViewAdapter((SearchFilterViewModel) this.receiver, (Function1) this.second, this.switchingKey, composer, intValue);
            case 3:
                return ActiveSearchFiltersKt.changeableSearchFilterItemViewAdapter((ChangeableFilterViewModel) this.receiver, (Function1) this.second, this.switchingKey, composer, intValue);
            case 4:
                return ActiveSearchFiltersKt.rangeSearchFilterItemViewAdapter((RangeSearchFilterViewModel) this.receiver, (Function1) this.second, this.switchingKey, composer, intValue);
            case 5:
                return AdCardLabelsKt.invokeAdCardLabels((AdCardViewModel) this.receiver, (LabelSize) this.second, this.switchingKey, composer, intValue);
            case 6:
                return AdCardRowKt.recomposeAdCardRow((AdCardViewModel) this.receiver, (AdListItemActionHandler) this.second, this.switchingKey, composer, intValue);
            case 7:
                // Branches 7 and 8 take the same SuggestionBannerRowView receiver but different
                // second payloads. Here it is a Function2 content lambda; in branch 8 it is an
                // Integer. Using the wrong selector for a given payload fails at the cast.
                return SuggestionBannerRowView.recomposeWithContent((SuggestionBannerRowView) this.receiver, (Function2) this.second, this.switchingKey, composer, intValue);
            case 8:
                return SuggestionBannerRowView.recomposeWithInteger((SuggestionBannerRowView) this.receiver, (Integer) this.second, this.switchingKey, composer, intValue);
            case 9:
                return BankAccountFormScreenKt.contentUpdateScope((BankAccountFormUiState) this.receiver, (BankAccountFormInteractions) this.second, this.switchingKey, composer, intValue);
            case 10:
                return BankAccountListScreenKt.bankAccountListScreenUpdate((BankAccountListUiState) this.receiver, (BankAccountListInteractions) this.second, this.switchingKey, composer, intValue);
            case 11:
                return BankAccountListScreenKt.bankAccountListUpdate((List) this.receiver, (BankAccountListInteractions) this.second, this.switchingKey, composer, intValue);
            case 12:
                // Branch 12 casts receiver to NavController, while branch 13 below casts it to
                // NavHostController. Both expect a SnackbarHostState in second.
                return BankAccountListScreenKt.bankAccountContentSetupUpdate((NavController) this.receiver, (SnackbarHostState) this.second, this.switchingKey, composer, intValue);
            case 13:
                return PaymentMethodsScreenKt.paymentMethodsScreenSetupUpdate((NavHostController) this.receiver, (SnackbarHostState) this.second, this.switchingKey, composer, intValue);
            case 14:
                return PaymentMethodsScreenKt.paymentMethodsListUpdate((List) this.receiver, (PaymentMethodsInteractions) this.second, this.switchingKey, composer, intValue);
            case 15:
                return AddCreditCardScreenKt.updateForm((AddCreditCardUiState) this.receiver, (AddCreditCardMethodInteractions) this.second, this.switchingKey, composer, intValue);
            case 16:
                return BannerWithSpotlightKt.recomposeBannerWithSpotlight((SpotlightStep) this.receiver, (Function0) this.second, this.switchingKey, composer, intValue);
            case 17:
                return SwipeableCardKt.invokeDeleteSwipeActions((Modifier) this.receiver, (Function0) this.second, this.switchingKey, composer, intValue);
            case 18:
                return SpotlightScreenKt.recomposeSpotlightScreen((List) this.receiver, (Function1) this.second, this.switchingKey, composer, intValue);
            case 19:
                return DetailSummaryAdParamsKt.recomposeDetailSummaryAdParam((Modifier) this.receiver, (AdExtraViewModel) this.second, this.switchingKey, composer, intValue);
            case 20:
                return NewDetailExtraLocationsKt.recomposeNewDetailExtraLocations((NewDetailExtraLocationsState) this.receiver, (Function0) this.second, this.switchingKey, composer, intValue);
            case 21:
                return NewDetailSellerProfileCardKt.recomposeProfileCard((NewDetailSellerProfileState) this.receiver, (Function0) this.second, this.switchingKey, composer, intValue);
            case 22:
                return NewDetailSellerProfileCardKt.recomposeProfileContent((NewDetailSellerProfileItem) this.receiver, (Function0) this.second, this.switchingKey, composer, intValue);
            case 23:
                return CertifiedDetailScreenKt.recomposeCertifiedDetail((List) this.receiver, (Function0) this.second, this.switchingKey, composer, intValue);
            case 24:
                return ItemConditionSearchFilterScreenKt.recomposeContent((ItemConditionFilterSearchUiState) this.receiver, (Function1) this.second, this.switchingKey, composer, intValue);
            case 25:
                // The second payload must be a String[] array here, not a List; other element
                // containers fail the cast.
                return LocationFilterSearchMapContentKt.updateSliderLabels((Modifier) this.receiver, (String[]) this.second, this.switchingKey, composer, intValue);
            case 26:
                return LoginSignUpLauncherScreenKt.invokeContent((AfterLoginAction) this.receiver, (LoginSignUpLauncherInteractions) this.second, this.switchingKey, composer, intValue);
            case 27:
                return MAMyAdsBottomSheetMenusKt.updateVisibilityProductMenuItem((VisibilityProductItem) this.receiver, (Function1) this.second, this.switchingKey, composer, intValue);
            case 28:
                // Branch 28 expects a Function0 in receiver and a Lifecycle in second, whereas the
                // default branch below expects a view model and an action handler.
                return MAMyAdsScreenKt.invokeMAMyAdsScreenSetup((Function0) this.receiver, (Lifecycle) this.second, this.switchingKey, composer, intValue);
            default:
                // This branch is reached by condition 29 and by every value outside 0 to 28. A new
                // case numbered 29 would therefore take over callers that currently reach this
                // target with 29.
                return MAMyAdsScreenKt.invokePrepareResultLaunchers((NewMyAdsFragmentViewModel) this.receiver, (NewMyAdsFragmentActionHandler) this.second, this.switchingKey, composer, intValue);
        }
    }

    // Shortcut for the top app bar case (condition 1).
    public AbandonedCartComposableDispatcher(AbandonedCartNavigator.Origin origin, Function0 onBack, int key) {
        // Fills the payload slots in the order branch 1 reads them: the origin goes in second and
        // onBack in receiver. A caller using the four-argument constructor for branch 1 must swap
        // them the same way.
        condition = 1;
        this.second = origin;
        this.receiver = onBack;
        switchingKey = key;
    }
}
