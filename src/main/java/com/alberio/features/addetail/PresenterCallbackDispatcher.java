/*
 * Routes one-argument callbacks from many screens, presenters, trackers and use cases through a
 * single Function1 class. The constructor fixes a kind code and a target. invoke casts the target
 * and the argument to the types that kind needs, calls a static method on the matching class and
 * returns its result. The target is typed Object because its type changes with the kind. Kinds 0
 * to 28 each map to one call and every other value reaches the saved-searches handler, so a target
 * or argument of the wrong type for its kind fails with ClassCastException at the cast.
 */
package com.alberio.features.addetail;

import android.content.Context;
import android.text.Editable;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import com.google.android.gms.location.LocationSettingsResponse;
import com.alberio.ad.dto.AdDetail;
import com.alberio.adListCommon.ui.AdListViewTypes;
import com.alberio.core.session.SessionStatus;
import com.alberio.currentSearch.Search;
import com.alberio.favorites.AdFavoriteStatus;
import com.alberio.features.addetail.info.PaymentAndDeliveryInfoPresenter;
import com.alberio.features.addetail.ui.DetailContactButtonsViewKt;
import com.alberio.features.auctiondetail.ui.AuctionBidView;
import com.alberio.features.auctiondetail.ui.AuctionDetailActivity;
import com.alberio.features.common.ads.renew.AdRenewTrackingHelper;
import com.alberio.formbuilder.fields.v2.MAPickerFieldView;
import com.alberio.formbuilder.fields.v3.MASearchLocationFieldView;
import com.alberio.formbuilder.handler.BottomSheetLocationPickerPresenter;
import com.alberio.location.android.ReactiveLocation;
import com.alberio.login.signinEmail.login.ui.LoginFragment;
import com.alberio.myAds.tracking.MyAdListTrackingHelper;
import com.alberio.myAds.ui.composables.MyAdCardModel;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModelStateUtils;
import com.alberio.myadresses.createAddress.CreateAddressBottomSheetActivity;
import com.alberio.mycredits.ui.fragment.CreditTransactionsFragment;
import com.alberio.mycredits.ui.fragment.PurchaseTransactionsFragment;
import com.alberio.mycredits.usecase.GetCreditPurchasesUseCase;
import com.alberio.navigation.profileSettings.LocationPickerNavigationParams;
import com.alberio.paymentDelivery.httpModels.OfferHttpResponse;
import com.alberio.paymentDelivery.steps.checkout.PaymentDeliveryCheckoutPresenter;
import com.alberio.paymentDelivery.steps.common.usecases.GetOfferUseCase;
import com.alberio.profileImageConfirmation.ProfileImageConfirmationPresenter;
import com.alberio.profileSettings.ProfileSettingsNavigatorImpl;
import com.alberio.publicProfile.userAds.UserAdsFragment;
import com.alberio.publicProfile.userAds.UserAdsPresenter;
import com.alberio.publish.repository.NewPublishAdResponse;
import com.alberio.publish.repository.NewPublishSubmitRepository;
import com.alberio.publishAd.tracking.NewApiPublishTrackingCompanion;
import com.alberio.recentSearch.ui.RecentSearchesFragment;
import com.alberio.recentSearch.ui.item.RecentSearchListItemAction;
import com.alberio.recommendedads.RecommendedAdListActivity;
import com.alberio.recommendedads.RecommendedAdListPresenter;
import com.alberio.report.ReportAdPresenter;
import com.alberio.savedSearch.ui.SavedSearchesFragment;
import com.alberio.savedSearch.ui.item.SavedSearchListItemAction;
import com.oblera.formbuilder.tracker.FormBuilderEvent;

import io.reactivex.rxjava3.core.CompletableEmitter;

import kotlin.jvm.functions.Function1;

public final class PresenterCallbackDispatcher implements Function1 {
    /**
     * Picks the branch in invoke. Nothing checks that it agrees with the runtime type of target,
     * so whoever constructs the instance must pair the two correctly.
     */
    public final int kind;
    /**
     * Passed as the first argument of the chosen static method. For kinds 9, 12 and 20 it is not a
     * screen or presenter but a CompletableEmitter, a MyAdCardModel or
     * LocationPickerNavigationParams.
     */
    public final Object target;

    public PresenterCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FullAdDetailResult p0 = (FullAdDetailResult) obj;
                return AdImageGalleryPresenter.handleFetchDetailResult((AdImageGalleryPresenter) this.target, p0);
            case 1:
                AdDetail p02 = (AdDetail) obj;
                return PaymentAndDeliveryInfoPresenter.handleAdDetailLoaded((PaymentAndDeliveryInfoPresenter) this.target, p02);
            case 2:
                // Here the target is a Compose RowScope and the argument a Modifier, and the call
                // returns the value contactButtonModifier derives from both instead of reacting to
                // an event.
                return DetailContactButtonsViewKt.contactButtonModifier((RowScope) this.target, (Modifier) obj);
            case 3:
                return AuctionBidView.onBidAmountChanged((AuctionBidView) this.target, (String) obj);
            case 4:
                // The Boolean argument is unboxed before the call, so a null value throws
                // NullPointerException without reaching the activity.
                return AuctionDetailActivity.onKeyboardVisibilityChanged((AuctionDetailActivity) this.target, ((Boolean) obj).booleanValue());
            case 5:
                return AdRenewTrackingHelper.trackAdRenewed((AdRenewTrackingHelper) this.target, (AdDetail) obj);
            case 6:
                return MAPickerFieldView.onOptionSelected((MAPickerFieldView) this.target, (String) obj);
            case 7:
                return MASearchLocationFieldView.onSearchFiltersChanged((MASearchLocationFieldView) this.target, (Search) obj);
            case 8:
                Throwable p03 = (Throwable) obj;
                // Kinds 8, 19 and 28 pass a Throwable to an error handler on the target presenter,
                // and the cast accepts any Throwable subtype.
                return BottomSheetLocationPickerPresenter.onLocationError((BottomSheetLocationPickerPresenter) this.target, p03);
            case 9:
                // The target is a CompletableEmitter, so the location settings response is handed
                // to the emitter of a pending Completable rather than to a view or presenter.
                return ReactiveLocation.onLocationSettingsResponse((CompletableEmitter) this.target, (LocationSettingsResponse) obj);
            case 10:
                return LoginFragment.showErrorMessage((LoginFragment) this.target, (String) obj);
            case 11:
                return MyAdListTrackingHelper.trackStatisticsClickedAction((MyAdListTrackingHelper) this.target, (AdDetail) obj);
            case 12:
                // Both values are MyAdCardModel: the card captured at construction is compared
                // with the one passed in, and the comparison result is returned to the caller.
                return NewMyAdsFragmentViewModelStateUtils.isSameAd((MyAdCardModel) this.target, (MyAdCardModel) obj);
            case 13:
                return CreateAddressBottomSheetActivity.onFieldTextChanged((CreateAddressBottomSheetActivity) this.target, (Editable) obj);
            case 14:
                // The Integer argument is unboxed here and in case 15, so a null value throws
                // NullPointerException.
                return CreditTransactionsFragment.createTransactionItemView$lambda$5((CreditTransactionsFragment) this.target, ((Integer) obj).intValue());
            case 15:
                return PurchaseTransactionsFragment.createPurchaseItemView$lambda$2((PurchaseTransactionsFragment) this.target, ((Integer) obj).intValue());
            case 16:
                // Only the logged-in SessionStatus subtype passes this cast, and any other session
                // status throws ClassCastException.
                return GetCreditPurchasesUseCase.fetchPurchasesForSession((GetCreditPurchasesUseCase) this.target, (SessionStatus.Logged) obj);
            case 17:
                return PaymentDeliveryCheckoutPresenter.handleResultPath((PaymentDeliveryCheckoutPresenter) this.target, (String) obj);
            case 18:
                OfferHttpResponse offer = (OfferHttpResponse) obj;
                return GetOfferUseCase.loadShipmentMethods$lambda$3((GetOfferUseCase) this.target, offer);
            case 19:
                Throwable p04 = (Throwable) obj;
                return ProfileImageConfirmationPresenter.onConfirmationError((ProfileImageConfirmationPresenter) this.target, p04);
            case 20:
                // The navigation parameters are fixed when the instance is built, while the caller
                // supplies the Context when it invokes the function.
                return ProfileSettingsNavigatorImpl.navigateToLocationPicker((LocationPickerNavigationParams) this.target, (Context) obj);
            case 21:
                return UserAdsFragment.createItemView$lambda$3((UserAdsFragment) this.target, (AdListViewTypes) obj);
            case 22:
                return UserAdsPresenter.onFavoriteStatusReceived$lambda$0((UserAdsPresenter) this.target, (AdFavoriteStatus) obj);
            case 23:
                NewPublishAdResponse p05 = (NewPublishAdResponse) obj;
                return NewPublishSubmitRepository.handlePublishResponse((NewPublishSubmitRepository) this.target, p05);
            case 24:
                return NewApiPublishTrackingCompanion.trackFormEvent((NewApiPublishTrackingCompanion) this.target, (FormBuilderEvent) obj);
            case 25:
                return RecentSearchesFragment.handleItemAction((RecentSearchesFragment) this.target, (RecentSearchListItemAction) obj);
            case 26:
                return RecommendedAdListActivity.buildItemView$lambda$4((RecommendedAdListActivity) this.target, (AdListViewTypes) obj);
            case 27:
                return RecommendedAdListPresenter.onFavoriteStatusChanged((RecommendedAdListPresenter) this.target, (AdFavoriteStatus) obj);
            case 28:
                Throwable p06 = (Throwable) obj;
                return ReportAdPresenter.onReportError((ReportAdPresenter) this.target, p06);
            default:
                // Any kind outside 0 to 28 ends here, so an unexpected kind code surfaces as a
                // ClassCastException on the target or argument rather than as a distinct error.
                return SavedSearchesFragment.onItemActionSelected((SavedSearchesFragment) this.target, (SavedSearchListItemAction) obj);
        }
    }
}
