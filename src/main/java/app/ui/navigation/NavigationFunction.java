/*
 * Bundles many Kotlin single-argument callbacks into one Function1. Each instance stores a kind
 * code and three captured values, and invoke(argument) switches on the code. It calls a static
 * helper with the captured values plus the runtime argument and returns whatever that helper
 * returns. The captured values are typed only as Object, so each kind relies on its caller having
 * stored the right types in the right slots. A mismatch surfaces as a ClassCastException on
 * invocation, not at construction.
 */
package app.ui.navigation;

import android.content.Context;
import android.text.Editable;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData;
import com.google.accompanist.systemuicontroller.SystemUiController;
import com.alberio.abandoned_cart.composable.AbandonedCartContentKt;
import com.alberio.adListCommon.ui.AdListItemActionHandler;
import com.alberio.application.navigation.AdsNavigatorImpl;
import com.alberio.auctions.responses.GetAuctionResponse;
import com.alberio.bankaccount.CollectionsAndPaymentMethodsScreenKt;
import com.alberio.components.ui.spotlight.SpotlightScreenKt;
import com.alberio.components.ui.views.GenericEmptyCaseView;
import com.alberio.components.ui.views.GenericEmptyCaseViewKt;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.experiments.featureFlags.DisableCollectionAndPaymentMethodsFeatureFlag;
import com.alberio.feature.highlight.ui.HighlightAdPresenter;
import com.alberio.feature.highlight.ui.views.compose.HighlightAdComposableKt;
import com.alberio.features.addetail.ui.compose.DetailSummaryCardKt;
import com.alberio.features.auctiondetail.tracking.AuctionDetailPresenterTrackingHelper;
import com.alberio.features.itemconditionfilter.ItemConditionFilterActivityKt;
import com.alberio.features.itemconditionfilter.viewmodels.ItemConditionFilterSearchViewModel;
import com.alberio.formbuilder.fields.v2.NumericTextFieldView;
import com.alberio.formbuilder.fields.v2.NumericWithRecommenderFieldView;
import com.alberio.formbuilder.fields.v2.TextAreaFieldView;
import com.alberio.formbuilder.fields.v2.TextFieldView;
import com.alberio.login.AuthenticationRepository;
import com.alberio.messaging.navigation.AppMessagingNavigator;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;
import com.alberio.navigation.Navigator;
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetail;
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailPresenter;
import com.alberio.savedSearch.SavedSearchesPresenter;
import com.alberio.savedsearch.model.SavedSearch;
import com.alberio.tracking.data.AdTrackingData;
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataScreenKt;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FieldActions;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationFunction implements Function1 {
    // Selects which callback invoke() forwards to.
    public final int kind;
    public final Object receiver;
    public final Object t1;
    public final Object t2;

    /**
     * Constructor for kinds whose t1 is a String. Its parameter order differs from the other
     * constructor, with kind first and receiver third, so check the order at each call site.
     */
    public NavigationFunction(int kind, String t1, Object receiver, Object t2) {
        this.kind = kind;
        this.receiver = receiver;
        this.t2 = t2;
        this.t1 = t1;
    }

    /**
     * General constructor taking receiver first, with t1 unrestricted. Kinds 2, 4, 6 to 12, 16 and
     * 17 need this because their t1 is an Origin, a function, a state, FieldActions, a Navigator
     * or CreateConversationData.
     */
    public NavigationFunction(Object receiver, int kind, Object t1, Object t2) {
        this.kind = kind;
        this.receiver = receiver;
        this.t1 = t1;
        this.t2 = t2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return AuthenticationRepository.onAuthenticationError((AuthenticationRepository) this.receiver, (String) this.t1, (String) this.t2, (Throwable) argument);
            case 1:
                return AdsNavigatorImpl.openAdScreen((AdsNavigatorImpl) this.receiver, (String) this.t1, (String) this.t2, (Context) argument);
            case 2:
                return AbandonedCartContentKt.abandonedCartItems((List) this.receiver, (AbandonedCartNavigator.Origin) this.t1, (AdListItemActionHandler) this.t2, (LazyListScope) argument);
            case 3:
                // Here t2 is passed before t1, so the NavHostController must sit in t2 and the
                // String in t1.
                return CollectionsAndPaymentMethodsScreenKt.collectionsAndPaymentMethodsGraph((DisableCollectionAndPaymentMethodsFeatureFlag) this.receiver, (NavHostController) this.t2, (String) this.t1, (NavGraphBuilder) argument);
            case 4:
                // The Boolean is unboxed before the call, so a null argument throws a
                // NullPointerException. Kind 16 does the same with an Integer.
                return SpotlightScreenKt.onSpotlightVisibilityChanged((SystemUiController) this.receiver, (Function1) this.t1, (MutableState) this.t2, ((Boolean) argument).booleanValue());
            case 5:
                // In this kind receiver holds a boxed Integer rather than an object that acts, and
                // the view to bind arrives as the argument.
                return GenericEmptyCaseViewKt.bindEmptyCaseView((Integer) this.receiver, (String) this.t1, (String) this.t2, (GenericEmptyCaseView) argument);
            case 6:
                return HighlightAdComposableKt.highlightAdItems((List) this.receiver, (MutableState) this.t1, (HighlightAdPresenter) this.t2, (LazyListScope) argument);
            case 7:
                return DetailSummaryCardKt.createSummaryCardView((Function1) this.receiver, (Function0) this.t1, (Function0) this.t2, (Context) argument);
            case 8:
                return ItemConditionFilterActivityKt.itemConditionFilterGraph((ItemConditionFilterSearchViewModel) this.receiver, (Function0) this.t1, (State) this.t2, (NavGraphBuilder) argument);
            case 9:
                // Kinds 9 to 12 share one shape: the field, its actions and the owning view are
                // captured, and each Editable from a text change is handed with them to the view's
                // static handler.
                return NumericTextFieldView.onNumericTextChanged((Field) this.receiver, (FieldActions) this.t1, (NumericTextFieldView) this.t2, (Editable) argument);
            case 10:
                return NumericWithRecommenderFieldView.onNumericWithRecommenderTextChanged((Field) this.receiver, (FieldActions) this.t1, (NumericWithRecommenderFieldView) this.t2, (Editable) argument);
            case 11:
                return TextAreaFieldView.onTextAreaChanged((Field) this.receiver, (FieldActions) this.t1, (TextAreaFieldView) this.t2, (Editable) argument);
            case 12:
                return TextFieldView.onTextChanged((Field) this.receiver, (FieldActions) this.t1, (TextFieldView) this.t2, (Editable) argument);
            case 13:
                return NewMyAdsFragmentViewModel.navigateFromMyAds((NewMyAdsFragmentViewModel) this.receiver, (String) this.t1, (List) this.t2, (NavigationAwareComponent) argument);
            case 14:
                // As in kind 3, t2 is passed ahead of t1; the default branch below does the same.
                return PaymentDeliveryOfferDetailPresenter.onOfferDetailText((PaymentDeliveryOfferDetailPresenter) this.receiver, (OfferDetail) this.t2, (String) this.t1, (String) argument);
            case 15:
                return SavedSearchesPresenter.onSavedSearchError((SavedSearchesPresenter) this.receiver, (String) this.t1, (SavedSearch) this.t2, (Throwable) argument);
            case 16:
                return KycPersonalDataScreenKt.onKycTextClicked((AnnotatedString) this.receiver, (Navigator) this.t1, (NavigationAwareComponent) this.t2, ((Integer) argument).intValue());
            case 17:
                return AppMessagingNavigator.openConversation((AppMessagingNavigator) this.receiver, (CreateConversationData) this.t1, (Map) this.t2, (Context) argument);
            // Reached by kind 18 and by any code not listed above, so the captured values must
            // then fit the auction tracking helper's types.
            default:
                return AuctionDetailPresenterTrackingHelper.trackAuctionEvent((AuctionDetailPresenterTrackingHelper) this.receiver, (GetAuctionResponse) this.t2, (String) this.t1, (AdTrackingData) argument);
        }
    }
}
