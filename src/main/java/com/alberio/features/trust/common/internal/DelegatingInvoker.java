/*
 * Adapts one-argument callbacks to a Kotlin Function1 by keeping two captured values and an
 * integer case number. On invoke, it casts the captured values and the argument to the types the
 * chosen case expects, calls the matching static method and returns its result. Case numbers 0
 * through 22 each have their own branch, and any other number goes to the abandoned-cart intent
 * branch. Each instance is fixed at construction, holds no state shared with other instances, and
 * can be invoked any number of times.
 */
package com.alberio.features.trust.common.internal;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.text.AnnotatedString;

import com.alberio.abandoned_cart.navigation.AbandonedCartNavigatorImpl;
import com.alberio.ad.dto.AdDetail;
import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.auctions.data.MyAdsAuction;
import com.alberio.auctions.responses.GetAuctionResponse;
import com.alberio.core.android.extensions.TextValue;
import com.alberio.core.session.SessionInfo;
import com.alberio.core.session.SessionStatus;
import com.alberio.favorites.AdFavoriteStatus;
import com.alberio.features.auctiondetail.tracking.AuctionDetailPresenterTrackingHelper;
import com.alberio.formbuilder.handler.BottomSheetLocationPickerPresenter;
import com.alberio.home.HomePresenter;
import com.alberio.location.android.ReactiveLocation;
import com.alberio.messaging.navigation.AppMessagingNavigator;
import com.alberio.myAds.tracking.MyAdListTrackingHelper;
import com.alberio.navigation.AppNavigator;
import com.alberio.navigation.HomeNavigator;
import com.alberio.navigation.InternalWebViewNavigatorImpl;
import com.alberio.navigation.TabNavigation;
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator;
import com.alberio.navigation.shareAd.ShareNavigationParams;
import com.alberio.paymentDelivery.myoffers.MyOffersInteractions;
import com.alberio.paymentDelivery.myoffers.MyOffersScreenKt;
import com.alberio.publicProfile.PublicProfileActivityKt;
import com.alberio.publicProfile.userAds.UserAdsPresenter;
import com.alberio.publish.repository.getForm.FormRepositoryImpl;
import com.alberio.recommendedads.RecommendedAdListPresenter;
import com.alberio.savedSearch.SavedSearchesPresenter;
import com.alberio.settings.notifications.other.OtherNotificationSettingsItemViewModel;
import com.alberio.settings.notifications.other.presenter.OtherNotificationSettingsPresenter;
import com.alberio.soldOnSite.SoldOnSitePresenter;
import com.alberio.soldOnSite.data.SoldOnSiteReason;
import com.alberio.statstracker.StatsTracker;
import com.alberio.tracking.data.AdTrackingData;
import com.alberio.tracking.screens.AdDetailScreen;
import com.alberio.ui.carousel.AdCarouselView;
import com.alberio.ui.carousel.NewAdCarouselView;
import com.alberio.user.UserAgent;
import com.oblera.formrepository.entities.FormResourceDto;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Forwards the invocation, together with two captured values, to the static handler selected by caseId.
public final class DelegatingInvoker implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 22 each pick a specific handler, and every other
     * value, including negatives and 23 upward, goes to the default branch.
     */
    public final int caseId;
    /**
     * First captured value, whose expected type depends on caseId: for example a HomePresenter in
     * case 2, a List in case 10 and the default branch, and a Context in cases 14 and 15.
     */
    public final Object first;
    /**
     * Second captured value, usually passed to the handler after first, but cases 11 and 20 pass
     * it ahead of first.
     */
    public final Object second;

    /**
     * Stores the values in the order given, so obj becomes first and obj2 becomes second; the
     * String overload below swaps them.
     */
    public DelegatingInvoker(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 expects first to be a Function1, second a String and the argument a
                // String as well.
                String str = (String) this.second;
                return MATrustAuthCallback.handleAuthResult((Function1) this.first, str, (String) obj);
            case 1:
                String str2 = (String) this.second;
                List list = (List) obj;
                return BottomSheetLocationPickerPresenter.onLocationsLoaded((BottomSheetLocationPickerPresenter) this.first, str2, list);
            case 2:
                String str3 = (String) this.second;
                AdFavoriteStatus adFavoriteStatus = (AdFavoriteStatus) obj;
                return HomePresenter.onFavoriteStatusChanged((HomePresenter) this.first, str3, adFavoriteStatus);
            case 3:
                SingleEmitter singleEmitter = (SingleEmitter) this.second;
                // The worker and emitter are captured once, so every location this instance
                // receives is passed to ReactiveLocation with that same emitter.
                return ReactiveLocation.onLocationReceived((Scheduler.Worker) this.first, singleEmitter, (Location) obj);
            case 4:
                MyAdsAuction myAdsAuction = (MyAdsAuction) this.second;
                return MyAdListTrackingHelper.trackAuctionAd((MyAdListTrackingHelper) this.first, myAdsAuction, (AdDetail) obj);
            case 5:
                MyOffersInteractions myOffersInteractions = (MyOffersInteractions) this.second;
                // Here first must be a LinkedHashMap and the argument is a LazyListScope supplied
                // by the caller at invoke time.
                return MyOffersScreenKt.offersListContent((LinkedHashMap) this.first, myOffersInteractions, (LazyListScope) obj);
            case 6:
                Function0 function0 = (Function0) this.second;
                // The Integer argument is unboxed to an int, so a null argument throws
                // NullPointerException before the handler runs.
                return PublicProfileActivityKt.onAnnotatedTextClick((AnnotatedString) this.first, function0, ((Integer) obj).intValue());
            case 7:
                AdFavoriteStatus adFavoriteStatus2 = (AdFavoriteStatus) this.second;
                // Cases 7 and 9 have the same shape: the favorite status is captured and the row
                // comes in as the argument, so one instance can be applied to many rows.
                return UserAdsPresenter.updateRowFavoriteStatus((UserAdsPresenter) this.first, adFavoriteStatus2, (AdListRow) obj);
            case 8:
                String str4 = (String) this.second;
                return FormRepositoryImpl.onFormResourceLoaded((FormRepositoryImpl) this.first, str4, (FormResourceDto) obj);
            case 9:
                AdFavoriteStatus adFavoriteStatus3 = (AdFavoriteStatus) this.second;
                return RecommendedAdListPresenter.updateRowFavoriteStatus((RecommendedAdListPresenter) this.first, adFavoriteStatus3, (AdListRow) obj);
            case 10:
                // Unlike case 11, this branch takes the list from first and the presenter from
                // second, and passes them in that order.
                List list2 = (List) this.first;
                return SavedSearchesPresenter.onSearchesError(list2, (SavedSearchesPresenter) this.second, (Throwable) obj);
            case 11:
                // Here the String in second is passed before the presenter in first, the reverse
                // of the field order.
                String str5 = (String) this.second;
                SavedSearchesPresenter savedSearchesPresenter = (SavedSearchesPresenter) this.first;
                return SavedSearchesPresenter.onSearchError(str5, savedSearchesPresenter, (Throwable) obj);
            case 12:
                OtherNotificationSettingsItemViewModel otherNotificationSettingsItemViewModel = (OtherNotificationSettingsItemViewModel) this.second;
                return OtherNotificationSettingsPresenter.onSettingUpdateError((OtherNotificationSettingsPresenter) this.first, otherNotificationSettingsItemViewModel, (Throwable) obj);
            case 13:
                AdDetailScreen adDetailScreen = (AdDetailScreen) this.second;
                // The screen is captured, but the session info is the invoke argument, so tracking
                // uses whatever session the caller supplies at that moment.
                return StatsTracker.trackAdDetailScreen((StatsTracker) this.first, adDetailScreen, (SessionInfo) obj);
            case 14:
                // Both carousel branches pass the Context before the view and unbox the Integer
                // argument; a null argument throws NullPointerException.
                return AdCarouselView.onAdClick((Context) this.first, (AdCarouselView) this.second, ((Integer) obj).intValue());
            case 15:
                return NewAdCarouselView.onAdClick((Context) this.first, (NewAdCarouselView) this.second, ((Integer) obj).intValue());
            case 16:
                List list3 = (List) this.second;
                // The argument must be the SessionStatus.Logged subtype; any other SessionStatus
                // fails the cast with ClassCastException.
                return UserAgent.buildForLoggedUser((UserAgent) this.first, list3, (SessionStatus.Logged) obj);
            case 17:
                String str6 = (String) this.second;
                // Cases 17 to 20 and the default branch receive the Context only at invoke time,
                // so one instance can build its intent for whichever Context the caller passes.
                return AppMessagingNavigator.createIntent((AppMessagingNavigator) this.first, str6, (Context) obj);
            case 18:
                ShareNavigationParams shareNavigationParams = (ShareNavigationParams) this.second;
                return AppNavigator.createShareIntent((Intent) this.first, shareNavigationParams, (Context) obj);
            case 19:
                TabNavigation tabNavigation = (TabNavigation) this.second;
                return HomeNavigator.createTabIntent((HomeNavigator) this.first, tabNavigation, (Context) obj);
            case 20:
                String str7 = (String) this.second;
                // Case 20 passes the String from second ahead of the TextValue from first.
                return InternalWebViewNavigatorImpl.createWebViewIntent(str7, (TextValue) this.first, (Context) obj);
            case 21:
                GetAuctionResponse getAuctionResponse = (GetAuctionResponse) this.second;
                return AuctionDetailPresenterTrackingHelper.trackAuction((AuctionDetailPresenterTrackingHelper) this.first, getAuctionResponse, (AdTrackingData) obj);
            case 22:
                SoldOnSiteReason soldOnSiteReason = (SoldOnSiteReason) this.second;
                return SoldOnSitePresenter.markAsSold((SoldOnSitePresenter) this.first, soldOnSiteReason, (AdDetail) obj);
            default:
                // Reached for 23 and every other unmatched caseId; first must be a List and second
                // an AbandonedCartNavigator.Origin.
                AbandonedCartNavigator.Origin origin = (AbandonedCartNavigator.Origin) this.second;
                return AbandonedCartNavigatorImpl.createAbandonedCartIntent((List) this.first, origin, (Context) obj);
        }
    }

    /**
     * Stores its arguments swapped relative to the other constructor: the String goes to second
     * and obj goes to first, which suits cases such as 0 and 8, where second is read as a String.
     * A call whose first argument has static type String binds to this overload, because Java
     * picks the more specific parameter type.
     */
    public DelegatingInvoker(String str, Object obj, int i) {
        this.caseId = i;
        this.second = str;
        this.first = obj;
    }
}
