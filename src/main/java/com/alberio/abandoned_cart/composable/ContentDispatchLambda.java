/*
 * Bundles one captured object and an int with a numeric selector, so that a single Function2 type
 * can restart any of 30 different composable functions. A caller builds an instance with the
 * argument the target needs, the int to forward and the id, then hands it on as a two-argument
 * callback. Each invoke call receives a Composer and a boxed Integer, switches on the id and
 * forwards all four values to the one matching static function. Because the fields are final, an
 * instance always calls the same target with the same captured object; only the Composer and the
 * flags differ from call to call.
 */
package com.alberio.abandoned_cart.composable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.LatLng;
import com.alberio.ad.certified.Certificate;
import com.alberio.adList.ui.SearchResultsFragment;
import com.alberio.adListCommon.ui.itemviews.SuggestionBannerRowView;
import com.alberio.bankaccount.payments.PaymentMethodsInteractions;
import com.alberio.bankaccount.payments.PaymentMethodsScreenKt;
import com.alberio.components.ui.composables.InfoMessageKt;
import com.alberio.components.ui.composables.MAListState;
import com.alberio.components.ui.views.AdPriceViewModel;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationLandingScreenKt;
import com.alberio.features.addetail.flexibleDelivery.FlexibleDeliveryScreenKt;
import com.alberio.features.addetail.ui.DetailContactButtonsView;
import com.alberio.features.addetail.ui.compose.DetailSummaryPriceKt;
import com.alberio.features.addetail.ui.compose.NewDetailCVCardKt;
import com.alberio.features.addetail.ui.compose.NewDetailDescriptionCardKt;
import com.alberio.features.addetail.ui.compose.NewDetailDescriptionInsightsKt;
import com.alberio.features.addetail.ui.compose.NewDetailLocationMapKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryBadgesKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryPriceKt;
import com.alberio.features.addetail.viewmodel.NewDetailCVExperienceSection;
import com.alberio.features.addetail.viewmodel.NewDetailCVLanguageSection;
import com.alberio.features.addetail.viewmodel.NewDetailCVState;
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionInfoContainerState;
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionInsightsContainerState;
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionState;
import com.alberio.features.addetail.viewmodel.NewDetailSummaryInfoPriceState;
import com.alberio.features.addetail.viewmodel.NewDetailSummaryPhotoBadgesState;
import com.alberio.features.certifiedDetail.logic.CertifiedDetailPresenter;
import com.alberio.features.certifiedDetail.ui.CertifiedDetailScreenKt;
import com.alberio.formbuilder.fields.PackageWeightByDefaultMessageView;
import com.alberio.formbuilder.fields.v3.PhoneTextFieldView;
import com.alberio.login.launcher.LoginSignUpLauncherInteractions;
import com.alberio.login.launcher.LoginSignUpLauncherScreenKt;
import com.alberio.login.signinEmail.signup.views.PasswordPolicyView;
import com.alberio.myAds.ui.composables.MAMyAdsListKt;
import com.alberio.myadresses.MyAddressesInteractions;
import com.alberio.myadresses.MyAddressesScreenKt;
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator;
import com.alberio.paymentDelivery.model.ShipmentMethod;
import com.alberio.paymentDelivery.myoffers.MyOffersInteractions;
import com.alberio.paymentDelivery.myoffers.MyOffersScreenKt;
import com.alberio.paymentDelivery.steps.common.Discount;
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferBillKt;
import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdownKt;
import com.alberio.phoneverification.success.PhoneVerificationSuccessScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recompose callback shared by several composables; lambdaId selects which one is restarted.
public final class ContentDispatchLambda implements Function2 {
    /**
     * Selects the target in invoke. Values 0 to 28 pick an explicit case. Any other value,
     * negative or 29 and above, falls to the default branch and calls
     * PhoneVerificationSuccessScreenKt.messageContentLambda, which then casts captured to
     * Modifier.
     */
    public final int lambdaId;
    /**
     * The single argument the target needs. Its runtime type must match the cast of the chosen
     * case, for example a LatLng for id 15 or an MAListState.Error for id 24, or invoke throws
     * ClassCastException. A null here passes every cast and reaches the target as null.
     */
    public final Object captured;
    /**
     * Forwarded as the int parameter just before the Composer on every call. Unlike the second
     * invoke argument, it is fixed when the instance is built.
     */
    public final int changed;

    /**
     * Parameters arrive as (captured, changed, lambdaId) but the id is assigned first, so callers
     * must put the id last. For example, new ContentDispatchLambda(scrollState, changed, 6) builds
     * a callback that always runs FlexibleDeliveryScreenKt.updateContent with that ScrollState.
     */
    public ContentDispatchLambda(Object captured, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
        this.changed = changed;
    }

    /**
     * Casts composerValue to Composer and unboxes flagsValue as an Integer inside the call's
     * argument list. A non-Integer second argument throws ClassCastException and a null one throws
     * NullPointerException at intValue. Whatever the target returns is passed back unchanged as
     * the Object result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        // Each case casts captured to a different type, so whoever builds the instance must choose
        // the id and the captured object together. Apart from the casts themselves, nothing here
        // checks that they agree.
        switch (this.lambdaId) {
            case 0:
                return AbandonedCartHeaderKt.invokeAbandonedCartHeader((AbandonedCartNavigator.Origin) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 1:
                return SearchResultsFragment.recomposeSearchResultsContent((SearchResultsFragment) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 2:
                return SuggestionBannerRowView.recomposeSuggestionBanner((SuggestionBannerRowView) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 3:
                return PaymentMethodsScreenKt.emptyPaymentMethodsUpdate((PaymentMethodsInteractions) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 4:
                // Here captured is itself a two-argument function; this class passes it on as a
                // value and does not invoke it.
                return InfoMessageKt.invokeInfoMessageBaseLine((Function2) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 5:
                // Unlike id 4, this case expects a three-argument function in captured.
                return AccountTypeConfirmationLandingScreenKt.invokeFeedbackContainer((Function3) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 6:
                return FlexibleDeliveryScreenKt.updateContent((ScrollState) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 7:
                return DetailContactButtonsView.recomposeContent((DetailContactButtonsView) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 8:
                return DetailSummaryPriceKt.invokePriceUpdate((AdPriceViewModel) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 9:
                // Ids 9, 10 and 11 all go to NewDetailCVCardKt, but to three separate functions.
                // Each needs its own state type: the whole card state, an experience section or a
                // language section.
                return NewDetailCVCardKt.rerenderCard((NewDetailCVState) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 10:
                return NewDetailCVCardKt.rerenderExperienceSection((NewDetailCVExperienceSection) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 11:
                return NewDetailCVCardKt.rerenderLanguageSection((NewDetailCVLanguageSection) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 12:
                return NewDetailDescriptionCardKt.invokeNewDetailDescriptionCard((NewDetailDescriptionState) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 13:
                return NewDetailDescriptionCardKt.invokeNewDetailDescriptionInfoContainer((NewDetailDescriptionInfoContainerState) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 14:
                return NewDetailDescriptionInsightsKt.recomposeDescriptionInsightsContainer((NewDetailDescriptionInsightsContainerState) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 15:
                return NewDetailLocationMapKt.recomposeLocationMap((LatLng) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 16:
                return NewDetailSummaryBadgesKt.recomposeBadges((NewDetailSummaryPhotoBadgesState) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 17:
                return NewDetailSummaryPriceKt.recomposeSummaryPrice((NewDetailSummaryInfoPriceState) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 18:
                // Ids 18 and 19 share CertifiedDetailScreenKt. Id 18 needs the presenter, while id
                // 19 needs a single Certificate.
                return CertifiedDetailScreenKt.recomposeCertifiedDetailScreen((CertifiedDetailPresenter) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 19:
                return CertifiedDetailScreenKt.recomposeCertificateRow((Certificate) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 20:
                return PackageWeightByDefaultMessageView.recomposeMessage((PackageWeightByDefaultMessageView) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 21:
                return PhoneTextFieldView.recomposeTextField((PhoneTextFieldView) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 22:
                return LoginSignUpLauncherScreenKt.invokeButtons((LoginSignUpLauncherInteractions) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 23:
                return PasswordPolicyView.invokeContent((PasswordPolicyView) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 24:
                // The cast is to the nested Error class, so a captured object of any other class
                // fails here with ClassCastException.
                return MAMyAdsListKt.renderErrorContent((MAListState.Error) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 25:
                return MyAddressesScreenKt.invokeMyAddressesEmptyScreen((MyAddressesInteractions) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 26:
                return MyOffersScreenKt.updateEmptyScope((MyOffersInteractions) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 27:
                return OfferBillKt.invokeShipmentMethod((ShipmentMethod) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 28:
                return OfferPriceBreakdownKt.recomposePromotion((Discount) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            default:
                // Reached for id 29 and for every id outside 0 to 28. With a wrong id, the
                // mismatch shows up only as a ClassCastException when captured is not a Modifier,
                // and not at all if it is one.
                return PhoneVerificationSuccessScreenKt.messageContentLambda((Modifier) this.captured, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
        }
    }
}
