/*
 * Packs a selector and up to four captured values into one Function1, so that a callback needing
 * extra context can be passed where a single-argument lambda is expected. invoke casts the
 * captured fields to the types the chosen target needs and passes its own runtime argument last.
 * The targets are session handling for navigation, lazy list item builders, a navigation graph
 * builder, offer-result handlers and a map marker click. The generic constructor stores the fields
 * in argument order, while the two typed constructors fill them in the layout that cases 2, 7 and
 * 8 read.
 */
package app.screens.callbacks;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavGraphBuilder;

import com.google.android.gms.maps.model.Marker;
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorScreenKt;
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorUiInteractions;
import com.alberio.bankaccount.payments.select.SelectedPaymentMethod;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.session.SessionInfo;
import com.alberio.features.itemconditionfilter.composables.ItemConditionListKt;
import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem;
import com.alberio.features.locationfilter.LocationFilterActivityKt;
import com.alberio.features.locationfilter.composables.LocationFilterSearchListContentKt;
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchViewModel;
import com.alberio.login.resetPassword.presentation.model.ResetPasswordState;
import com.alberio.login.resetPassword.presentation.view.ResetPasswordScreenKt;
import com.alberio.paymentDelivery.model.Offer;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetail;
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailPresenter;
import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption;
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption;
import com.alberio.pickuppoints.PickupPoint;
import com.alberio.pickuppoints.PickupPointsInteractions;
import com.alberio.pickuppoints.PickupPointsScreenKt;
import com.alberio.publish.navigation.ObsoleteAdsNavigatorImpl;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Function1 {
    public final int selector;
    /**
     * The types of these four fields depend entirely on the selector; each case casts them
     * differently, and case 2 leaves third uncast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Callers must pass the values in the slots the chosen case casts. A mismatch shows up only as
     * a ClassCastException when invoke runs, not at construction.
     */
    public ScreenLambda(int i5, Object obj, Object obj2, Object obj3, Object obj4) {
        this.selector = i5;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The runtime argument is always the final parameter passed on. It is the LazyListScope
        // being filled for cases 1, 3, 5 and 6, and the NavGraphBuilder for case 4.
        switch (this.selector) {
            case 0:
                return ObsoleteAdsNavigatorImpl.handleSessionInfo((ObsoleteAdsNavigatorImpl) this.first, (String) this.second, (String) this.third, (NavigationAwareComponent) this.fourth, (SessionInfo) obj);
            case 1:
                return PaymentMethodSelectorScreenKt.paymentMethodItems((List) this.first, (SelectedPaymentMethod) this.second, (PaymentMethodSelectorUiInteractions) this.third, (MutableState) this.fourth, (LazyListScope) obj);
            case 2:
                // Here fourth holds the component and first the contract, matching the typed
                // constructor below. third is passed without a cast, so it may hold any type.
                return NavigationAwareComponent.DefaultImpls.createContractIntent((NavigationAwareComponent) this.fourth, (ActivityResultContract) this.first, (Function1) this.second, this.third, (Context) obj);
            case 3:
                return ItemConditionListKt.itemConditionItems((List) this.first, (ItemConditionDataItem) this.second, (Function1) this.third, (Function1) this.fourth, (LazyListScope) obj);
            case 4:
                return LocationFilterActivityKt.locationFilterNavGraph((LocationFilterSearchViewModel) this.first, (Function1) this.second, (Function0) this.third, (State) this.fourth, (NavGraphBuilder) obj);
            case 5:
                return LocationFilterSearchListContentKt.searchListItems((List) this.first, (String) this.second, (Function1) this.third, (Function1) this.fourth, (LazyListScope) obj);
            case 6:
                return ResetPasswordScreenKt.resetPasswordItems((ResetPasswordState) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, (LazyListScope) obj);
            case 7:
                // second holds the String and third the OfferDetail, and the presenter is passed
                // these crosswise from their slot order. The runtime argument is cast to Offer.
                return PaymentDeliveryOfferDetailPresenter.onRejectOfferResult((PaymentDeliveryOfferDetailPresenter) this.first, (OfferDetail) this.third, (RejectOfferSurveyOption) this.fourth, (String) this.second, (Offer) obj);
            case 8:
                // Same field layout as case 7, but fourth must be a WithdrawOfferSurveyOption and
                // the runtime argument is cast to OfferDetail, not to Offer.
                return PaymentDeliveryOfferDetailPresenter.onWithdrawOfferResult((PaymentDeliveryOfferDetailPresenter) this.first, (OfferDetail) this.third, (WithdrawOfferSurveyOption) this.fourth, (String) this.second, (OfferDetail) obj);
            // Selector 9 and any unmatched value end up here, reading first and third as
            // MutableState and the argument as the clicked Marker.
            default:
                return PickupPointsScreenKt.onMarkerClick((MutableState) this.first, (PickupPoint) this.second, (MutableState) this.third, (PickupPointsInteractions) this.fourth, (Marker) obj);
        }
    }

    /**
     * Fixes the selector at 2 and stores the component in fourth and the contract in first. The
     * Function1 goes into second and the untyped object into third, swapped relative to their
     * parameter order.
     */
    public ScreenLambda(NavigationAwareComponent navigationAwareComponent, ActivityResultContract activityResultContract, Object obj, Function1 function1) {
        this.selector = 2;
        this.fourth = navigationAwareComponent;
        this.first = activityResultContract;
        this.second = function1;
        this.third = obj;
    }

    /**
     * Fills the layout that cases 7 and 8 read. The Enum in fourth is later cast to
     * RejectOfferSurveyOption for selector 7 or WithdrawOfferSurveyOption for selector 8, so
     * pairing the wrong enum with a selector throws on invoke.
     */
    public ScreenLambda(PaymentDeliveryOfferDetailPresenter paymentDeliveryOfferDetailPresenter, OfferDetail offerDetail, Enum r3, String str, int i5) {
        this.selector = i5;
        this.first = paymentDeliveryOfferDetailPresenter;
        this.third = offerDetail;
        this.fourth = r3;
        this.second = str;
    }
}
