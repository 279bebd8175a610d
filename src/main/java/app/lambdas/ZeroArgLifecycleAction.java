/*
 * Wraps one captured object as a no-argument callback: invoke casts target to the type the classId
 * branch needs and passes it to that branch's static handler, returning the handler's result as
 * Object. Most branches treat target as the owner of the action, such as a presenter, activity,
 * fragment, view model or converter, while a few pass a plain data value instead. Both fields are
 * final, so each instance always runs the same action on the same object.
 */
package app.lambdas;

import com.fenlelia.spain.impressiontracker.ItemImpression;
import com.alberio.adList.ui.errors.SaveSearchErrorHandler;
import com.alberio.adListCommon.AdListPresenterStateMutationsKt;
import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.adpending.ui.AdPendingActivity;
import com.alberio.apprating.ui.AppRatingPresenter;
import com.alberio.bottombar.ui.BottomBarActivity;
import com.alberio.categorypicker.IconCategoryPickerPresenter;
import com.alberio.components.ui.dialogs.DialogButtonsView;
import com.alberio.contact.ui.PredefinedMessageDialogFragment;
import com.alberio.core.base.NavigationAwareActivity;
import com.alberio.deeplink.ui.DeepLinkActivity;
import com.alberio.domain.contact.task.UpdatePredefinedPhrasesUseCase;
import com.alberio.domain.products.purchase.billing.impl.LifecycleAwareBillingClientUiComponent;
import com.alberio.feature.highlight.ui.NewHighlightAdActivity;
import com.alberio.features.addetail.AdImageGalleryPresenter;
import com.alberio.features.addetail.info.PaymentAndDeliveryInfoActivity;
import com.alberio.features.addetail.ui.AdDetailActivity;
import com.alberio.features.favoritelist.FavoritesPresenter;
import com.alberio.features.favoritelist.NewFavoritesPresenter;
import com.alberio.features.favoritelist.ui.FavoritesFragment;
import com.alberio.features.favoritelist.ui.NewFavoritesFragment;
import com.alberio.features.itemconditionfilter.ItemConditionFilterActivityKt;
import com.alberio.features.trust.common.pickabuyer.PickABuyerRatingFeedbackActivity;
import com.alberio.invalidAuth.InvalidAuthCodeToExceptionConverter;
import com.alberio.login.forgottenPassword.ForgottenPasswordPresenter;
import com.alberio.login.resetPassword.presentation.viewmodel.ResetPasswordViewModel;
import com.alberio.login.signinEmail.login.LoginPresenter;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData;
import com.alberio.protection.AlberioImpervaSdkWrapper;
import com.alberio.protection.converter.WelrorelCodeToExceptionConverter;
import com.alberio.publicProfile.tracking.ProfileMerchanTrackingDataBuilder;

import kotlin.jvm.functions.Function0;

public final class ZeroArgLifecycleAction implements Function0 {
    public final int classId;
    /**
     * Cast only inside invoke; a target of the wrong type for the id throws ClassCastException
     * when the callback runs, not when it is built.
     */
    public final Object target;

    /**
     * Argument order is (target, id), with the id last.
     */
    public ZeroArgLifecycleAction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    // Runs the action selected by classId on the captured target.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null target passes every cast and is handed on to the handler as null.
        switch (this.classId) {
            case 0:
                return SaveSearchErrorHandler.handleError((SaveSearchErrorHandler) this.target);
            case 1:
                return AlberioImpervaSdkWrapper.initialize((AlberioImpervaSdkWrapper) this.target);
            // Ids 2 and 3 mirror each other, each building an exception from its own converter
            // type; ZeroArgActionDispatcher pairs the same two types with a Response in its ids 1
            // and 3.
            case 2:
                return WelrorelCodeToExceptionConverter.createException((WelrorelCodeToExceptionConverter) this.target);
            case 3:
                return InvalidAuthCodeToExceptionConverter.createException((InvalidAuthCodeToExceptionConverter) this.target);
            // Here target is an ItemImpression value, not an instance of the handler's class.
            case 4:
                return ProfileMerchanTrackingDataBuilder.logInvalidImpression((ItemImpression) this.target);
            case 5:
                return LifecycleAwareBillingClientUiComponent.connectBillingClient((LifecycleAwareBillingClientUiComponent) this.target);
            case 6:
                return ForgottenPasswordPresenter.onSendClick((ForgottenPasswordPresenter) this.target);
            // Target is the InfoBanner row itself, handed to a state-mutation helper rather than
            // to an owning instance.
            case 7:
                return AdListPresenterStateMutationsKt.toInfoBannerRow((AdListRow.InfoBanner) this.target);
            case 8:
                return AdPendingActivity.onConfirmationClick((AdPendingActivity) this.target);
            case 9:
                return AppRatingPresenter.onRatingDismissed((AppRatingPresenter) this.target);
            case 10:
                return BottomBarActivity.handleBackPress((BottomBarActivity) this.target);
            case 11:
                return IconCategoryPickerPresenter.loadCategories((IconCategoryPickerPresenter) this.target);
            case 12:
                return DialogButtonsView.revertToDefault((DialogButtonsView) this.target);
            case 13:
                return PredefinedMessageDialogFragment.handleOtherOptionClick((PredefinedMessageDialogFragment) this.target);
            case 14:
                return NavigationAwareActivity.createNavigator((NavigationAwareActivity) this.target);
            case 15:
                return DeepLinkActivity.onDeepLinkHandled((DeepLinkActivity) this.target);
            case 16:
                return UpdatePredefinedPhrasesUseCase.onPhrasesUpdated((UpdatePredefinedPhrasesUseCase) this.target);
            case 17:
                return NewHighlightAdActivity.handleBackPressed((NewHighlightAdActivity) this.target);
            case 18:
                return AdImageGalleryPresenter.handleMenuShareResult((AdImageGalleryPresenter) this.target);
            case 19:
                return PaymentAndDeliveryInfoActivity.createPresenterParameters((PaymentAndDeliveryInfoActivity) this.target);
            case 20:
                return AdDetailActivity.presenterParameters((AdDetailActivity) this.target);
            // Ids 21 and 22 reload after delete-all for two presenter types, and ids 23 and 24
            // handle retry for two fragment types, so the id must match which type target holds.
            case 21:
                return FavoritesPresenter.reloadListAfterDeleteAll((FavoritesPresenter) this.target);
            case 22:
                return NewFavoritesPresenter.reloadAfterDeleteAll((NewFavoritesPresenter) this.target);
            case 23:
                return FavoritesFragment.onRetryRequested((FavoritesFragment) this.target);
            case 24:
                return NewFavoritesFragment.onRetryClicked2((NewFavoritesFragment) this.target);
            // Target is navigation data passed straight to the helper, with no owning instance.
            case 25:
                return ItemConditionFilterActivityKt.createScreenParametersHolder((ItemConditionPickerNavigationData) this.target);
            case 26:
                return PickABuyerRatingFeedbackActivity.handleBackPress((PickABuyerRatingFeedbackActivity) this.target);
            case 27:
                return ResetPasswordViewModel.getName((ResetPasswordViewModel) this.target);
            case 28:
                return LoginPresenter.onLoginSuccess((LoginPresenter) this.target);
            // Any id other than 0–28, such as 29 or a negative value, runs reloadAds, so target
            // must then be a NewMyAdsFragmentViewModel.
            default:
                return NewMyAdsFragmentViewModel.reloadAds((NewMyAdsFragmentViewModel) this.target);
        }
    }
}
