/*
 * Packs thirty single-argument callbacks into one Function1 implementation. Each instance stores
 * an index and two values captured when it is built. invoke casts those values, plus the runtime
 * argument, to the types the selected target expects and forwards them to a static helper. The
 * callbacks cover list rows, navigation, Rx emitters, tracking, Compose scopes and presenters. The
 * helper's result is returned as is, and instances share no state with one another.
 */
package app.ui.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.fragment.app.DialogFragment;

import com.freeletics.rxsmartlock.ActivityResult;
import com.freeletics.rxsmartlock.SmartLockComponent;
import com.alberio.ad.dto.AdDetail;
import com.alberio.adList.logic.RemoveActiveSearchFilterUseCase;
import com.alberio.adList.ui.SearchResultsPresenter;
import com.alberio.adList.ui.itemviews.AdCarouselRowView;
import com.alberio.adListCommon.ui.AdListItemActionHandler;
import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.ads.ui.dialogs.AdIsNotEditableDialog;
import com.alberio.application.navigation.AdsNavigatorImpl;
import com.alberio.application.navigation.SearchResultsNavigatorImpl;
import com.alberio.bankaccount.payments.PaymentMethodsInteractions;
import com.alberio.bankaccount.payments.PaymentMethodsScreenKt;
import com.alberio.bankaccount.payments.add.AddCreditCardMethodInteractions;
import com.alberio.bankaccount.payments.add.AddCreditCardScreenKt;
import com.alberio.components.ui.spotlight.SpotlightScreenKt;
import com.alberio.components.ui.spotlight.model.SpotlightStep;
import com.alberio.core.base.BasePresenter;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.base.PresenterDrivenActivity;
import com.alberio.core.screenContext.AdActionScreenContext;
import com.alberio.core.screenContext.PublishAdScreenContext;
import com.alberio.core.session.SessionInfo;
import com.alberio.core.session.SessionStatus;
import com.alberio.currentSearch.Search;
import com.alberio.deeplink.DeepLinkPresenter;
import com.alberio.deeplink.referrer.Referrer;
import com.alberio.domain.detail.RelatedAd;
import com.alberio.domain.products.ads.impl.MyAdsRepositoryImpl;
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult;
import com.alberio.domain.products.reserve.tracking.AdReservationTrackingHelper;
import com.alberio.favorites.AdFavoriteStatus;
import com.alberio.feature.highlight.ui.HighlightAdPresenter;
import com.alberio.feature.highlight.ui.tracking.HighlightTrackingHelper;
import com.alberio.feature.highlight.ui.views.compose.HighlightAdComposableKt;
import com.alberio.feature.highlight.usecase.GetHighlightAdUseCase;
import com.alberio.features.addetail.AdDetailPresenter;
import com.alberio.features.auctiondetail.ui.AuctionDetailActivity;
import com.alberio.features.purchase.products.PurchasableProductsPresenter;
import com.alberio.navigation.FormLocation;
import com.alberio.navigation.ads.SearchResultsParams;
import com.alberio.navigation.publish.PublishAdNavigationParams;
import com.alberio.pta.navigation.PTANavigatorImpl;
import com.alberio.renew.data.HighlightInfoResponse;
import com.alberio.tracking.events.reserve.ReleaseButtonClickedEvent;
import com.alberio.tracking.events.reserve.ReserveButtonClickedEvent;
import com.alberio.ui.carousel.AdCarouselItemViewModel;
import com.alberio.userArea.userAccount.ui.menu.AccountMenuBuilder;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
	/**
	 * Chooses the target: 0 to 28 each have a case, and any other value falls to the
	 * pending-purchase default.
	 */
	public final int index;
	/**
	 * The expected type differs per index, e.g. a FormLocation for index 1 but a
	 * SmartLockComponent for index 7.
	 */
	public final Object captured;
	/**
	 * Cast to whatever type the selected target takes; index 4 casts it to List and then to
	 * ArrayList, so any other List implementation throws there.
	 */
	public final Object extra;

	/**
	 * The argument order is captured, then extra, then index, which differs from the field order;
	 * swapping the two objects makes the casts in invoke fail or mixes up their roles.
	 */
	public CallbackDispatcher(Object obj, Object obj2, int i) {
		this.index = i;
		this.captured = obj;
		this.extra = obj2;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		// Each index selects one callback, applied to the two captured values and the argument.
		switch (this.index) {
			case 0:
				// The target receives captured and extra first and the runtime argument last, the
				// shape most cases follow.
				return AdListRow.AdCarousel.shouldUpdateCarouselItemFavorite((AdListRow.AdCarousel) this.captured, (AdFavoriteStatus) this.extra, (AdCarouselItemViewModel) obj);
			case 1:
				return PTANavigatorImpl.navigateToFormLocation((FormLocation) this.captured, (String) this.extra, (Context) obj);
			case 2:
				return PTANavigatorImpl.navigateToPublishAd((PublishAdNavigationParams) this.captured, (PublishAdScreenContext) this.extra, (Context) obj);
			case 3:
				return PTANavigatorImpl.navigateWithItems((List) this.captured, (String) this.extra, (Context) obj);
			case 4:
				// The session info is the runtime argument, so the builder and list are fixed at
				// creation while the session comes from each call.
				return AccountMenuBuilder.addSessionMenuItems((AccountMenuBuilder) this.captured, (ArrayList) ((List) this.extra), (SessionInfo) obj);
			case 5:
				// The cast accepts only a SessionStatus.Logged argument; any other session status
				// object throws ClassCastException here.
				return MyAdsRepositoryImpl.loadMyAdsForLoggedUser((MyAdsRepositoryImpl) this.captured, (List) this.extra, (SessionStatus.Logged) obj);
			case 6:
				return AdIsNotEditableDialog.showNotEditableDialog((String) this.captured, (CompletableEmitter) this.extra, (Context) obj);
			case 7:
				// Index 7 pairs the captured component with a SingleEmitter and index 8 with a
				// CompletableEmitter; both take an ActivityResult as the runtime argument.
				return SmartLockComponent.d((SmartLockComponent) this.captured, (SingleEmitter) this.extra, (ActivityResult) obj);
			case 8:
				return SmartLockComponent.c((SmartLockComponent) this.captured, (CompletableEmitter) this.extra, (ActivityResult) obj);
			case 9:
				return AdReservationTrackingHelper.trackReserveButtonClicked((AdReservationTrackingHelper) this.captured, (ReserveButtonClickedEvent) this.extra, (AdDetail) obj);
			case 10:
				return AdReservationTrackingHelper.trackReleaseButtonClicked((AdReservationTrackingHelper) this.captured, (ReleaseButtonClickedEvent) this.extra, (AdDetail) obj);
			case 11:
				// This case breaks the usual order: the runtime Context goes first and the two
				// captured strings follow, so each new case must match its target's own parameter
				// order.
				return AdsNavigatorImpl.navigateToAdWithExtras((Context) obj, (String) this.captured, (String) this.extra);
			case 12:
				return AdsNavigatorImpl.navigateToAdAction((String) this.captured, (AdActionScreenContext) this.extra, (Context) obj);
			case 13:
				return SearchResultsNavigatorImpl.navigateToSearchResults((SearchResultsNavigatorImpl) this.captured, (SearchResultsParams) this.extra, (Context) obj);
			case 14:
				return HighlightTrackingHelper.trackHighlightForAd((HighlightTrackingHelper) this.captured, (String) this.extra, (AdDetail) obj);
			case 15:
				return GetHighlightAdUseCase.mapHighlightInfoResponse((GetHighlightAdUseCase) this.captured, (String) this.extra, (HighlightInfoResponse) obj);
			case 16:
				return RemoveActiveSearchFilterUseCase.removeFilterFromSearch((RemoveActiveSearchFilterUseCase) this.captured, (String) this.extra, (Search) obj);
			case 17:
				return SearchResultsPresenter.onAdFavoriteStatusChanged((SearchResultsPresenter) this.captured, (String) this.extra, (AdFavoriteStatus) obj);
			case 18:
				// Here captured is the action handler and extra is the row view, the reverse of
				// the instance-then-value order used by cases such as 9 and 13.
				return AdCarouselRowView.bindCarouselItems((AdListItemActionHandler) this.captured, (AdCarouselRowView) this.extra, (List) obj);
			case 19:
				// In cases 19 to 21, Compose scopes (LazyListScope, KeyboardActionScope,
				// DrawScope) arrive as the runtime argument, so these callbacks receive the scope
				// only when invoked.
				return PaymentMethodsScreenKt.populatePaymentMethodsList((List) this.captured, (PaymentMethodsInteractions) this.extra, (LazyListScope) obj);
			case 20:
				return AddCreditCardScreenKt.onKeyboardDone((SoftwareKeyboardController) this.captured, (AddCreditCardMethodInteractions) this.extra, (KeyboardActionScope) obj);
			case 21:
				return SpotlightScreenKt.drawSpotlightOverlay((SpotlightStep) this.captured, (State) this.extra, (DrawScope) obj);
			case 22:
				return NavigationAwareComponent.DefaultImpls.showDialogFragment((DialogFragment) this.captured, (NavigationAwareComponent) this.extra, (Context) obj);
			case 23:
				return PresenterDrivenActivity.attachPresenter((PresenterDrivenActivity) this.captured, (Bundle) this.extra, (BasePresenter) obj);
			case 24:
				return DeepLinkPresenter.handleDeepLinkUri((DeepLinkPresenter) this.captured, (Referrer) this.extra, (Uri) obj);
			case 25:
				// Unlike case 24, the Uri is captured and the presenter is extra, while the
				// Throwable arrives as the runtime argument.
				return DeepLinkPresenter.onDeepLinkError((Uri) this.captured, (DeepLinkPresenter) this.extra, (Throwable) obj);
			case 26:
				// The argument is unboxed to boolean first, so a null argument throws
				// NullPointerException here before the target runs.
				return HighlightAdComposableKt.onNightlyToggled((MutableState) this.captured, (HighlightAdPresenter) this.extra, ((Boolean) obj).booleanValue());
			case 27:
				return AdDetailPresenter.shouldUpdateRelatedAdFavorite((AdDetailPresenter) this.captured, (AdFavoriteStatus) this.extra, (RelatedAd) obj);
			case 28:
				// The Throwable is captured when the callback is built and the String arrives at
				// call time, the reverse of case 25, where the error is the argument.
				return AuctionDetailActivity.showEmptyViewOnGetBidError((AuctionDetailActivity) this.captured, (Throwable) this.extra, (String) obj);
			// Reached by index 29 and by every index outside 0 to 28; passes the captured
			// presenter, the Function0 held in extra and the redemption result.
			default:
				return PurchasableProductsPresenter.onPendingPurchaseRedeemed((PurchasableProductsPresenter) this.captured, (Function0) this.extra, (RedeemPendingPurchaseResult) obj);
		}
	}
}
