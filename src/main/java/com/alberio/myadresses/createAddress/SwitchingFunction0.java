/*
 * Adapts static callbacks on many screens, presenters, dialogs and views to the Kotlin Function0
 * interface, so one class can serve as a no-argument lambda across features. The constructor fixes
 * a target object and an integer selector. Each invoke casts the target to the type that selector
 * expects, calls the matching static method and returns its result. Many kinds supply presenter
 * parameters; others handle back presses, navigation resolution or single UI actions. Nothing here
 * checks that target matches kind.
 */
package com.alberio.myadresses.createAddress;

import com.alberio.core.base.navigation.NavigationAwareBottomSheetDialogFragment;
import com.alberio.core.base.navigation.NavigationAwareDialogFragment;
import com.alberio.core.base.navigation.NavigationAwareFragment;
import com.alberio.core.base.navigation.NavigationAwareWrapper;
import com.alberio.paymentDelivery.steps.checkout.PaymentDeliveryCheckoutFragment;
import com.alberio.paymentDelivery.steps.summary.PaymentAndDeliverySummaryFragment;
import com.alberio.paymentDelivery.steps.summary.PaymentAndDeliverySummaryPresenter;
import com.alberio.profileImageConfirmation.ProfileImageConfirmationPresenter;
import com.alberio.publicProfile.PublicProfileActivity;
import com.alberio.recentSearch.ui.RecentSearchesFragment;
import com.alberio.recentSearch.ui.RecentSearchesPresenter;
import com.alberio.recommendedads.RecommendedAdListActivity;
import com.alberio.report.ReportAdDialog;
import com.alberio.savedSearch.SavedSearchesPresenter;
import com.alberio.savedSearch.ui.SavedSearchEditFiltersFragment;
import com.alberio.searchFilters.ui.SearchFiltersActivity;
import com.alberio.settings.changename.ui.presenter.ChangeNamePresenter;
import com.alberio.settings.ui.SettingsFragment;
import com.alberio.splash.ui.SplashActivity;
import com.alberio.ui.LoadableImageView;
import com.alberio.userArea.consents.ui.UserConsentsActivity;
import com.alberio.userArea.photo.OpenCameraForProfilePhotoActivity;
import com.alberio.userdata.UserDataPresenter;
import com.alberio.userdata.ui.UserDataScreenKt;
import com.alberio.userdata.ui.UserDataUiInteractions;
import com.alberio.webview.WebViewActivity;

import kotlin.jvm.functions.Function0;

// Shared lambda: kind selects which static callback is invoked on target.
public final class SwitchingFunction0 implements Function0 {
    /**
     * Selects the branch in invoke. It is final, so one instance always calls the same callback.
     */
    public final int kind;
    /**
     * Held as Object because its real type depends on kind. It is only cast when invoke runs, so a
     * wrong pairing compiles and constructs without error.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public SwitchingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // For example, kind 12 with a SearchFiltersActivity target calls
        // SearchFiltersActivity.handleBackPressed. Passing that same activity with kind 13 would
        // throw ClassCastException at the SettingsFragment cast.
        switch (kind) {
            case 0:
                return CreateAddressBottomSheetActivity.presenterParameters((CreateAddressBottomSheetActivity) target);
            case 1:
                return PaymentDeliveryCheckoutFragment.createPresenterParameters((PaymentDeliveryCheckoutFragment) target);
            case 2:
                return PaymentAndDeliverySummaryFragment.presenterParameters((PaymentAndDeliverySummaryFragment) target);
            case 3:
                return PaymentAndDeliverySummaryPresenter.presenterParameters((PaymentAndDeliverySummaryPresenter) target);
            case 4:
                return ProfileImageConfirmationPresenter.presenterParameters((ProfileImageConfirmationPresenter) target);
            case 5:
                return PublicProfileActivity.presenterParameters((PublicProfileActivity) target);
            case 6:
                // Unlike most branches, this one triggers a fragment action rather than building
                // parameters. Its result is still returned unchanged to the caller.
                return RecentSearchesFragment.confirmDeleteSearches((RecentSearchesFragment) target);
            case 7:
                return RecentSearchesPresenter.presenterParameters((RecentSearchesPresenter) target);
            case 8:
                return RecommendedAdListActivity.presenterParameters((RecommendedAdListActivity) target);
            case 9:
                return ReportAdDialog.presenterParameters((ReportAdDialog) target);
            case 10:
                return SavedSearchesPresenter.presenterParameters((SavedSearchesPresenter) target);
            case 11:
                return SavedSearchEditFiltersFragment.presenterParameters((SavedSearchEditFiltersFragment) target);
            case 12:
                return SearchFiltersActivity.handleBackPressed((SearchFiltersActivity) target);
            case 13:
                return SettingsFragment.presenterParameters((SettingsFragment) target);
            case 14:
                return SplashActivity.onConsentsAnswered((SplashActivity) target);
            case 15:
                return LoadableImageView.refreshImage((LoadableImageView) target);
            case 16:
                return UserConsentsActivity.onNavigateUpClicked((UserConsentsActivity) target);
            case 17:
                return OpenCameraForProfilePhotoActivity.handleBackPressed((OpenCameraForProfilePhotoActivity) target);
            case 18:
                return UserDataPresenter.navigateToAppStartAfterDelete((UserDataPresenter) target);
            case 19:
                // This is the one branch where the cast type, UserDataUiInteractions, differs from
                // the class that owns the called method. The target here is the interactions
                // object, not a screen.
                return UserDataScreenKt.onExportButtonClick((UserDataUiInteractions) target);
            case 20:
                return WebViewActivity.handleBackPressed((WebViewActivity) target);
            case 21:
                return ChangeNamePresenter.presenterParameters((ChangeNamePresenter) target);
            case 22:
                // Kinds 22 to 24 and the default all call resolveNavigation, each on a different
                // navigation-aware base type. The target must be an instance of that exact type or
                // a subtype.
                return NavigationAwareBottomSheetDialogFragment.resolveNavigation((NavigationAwareBottomSheetDialogFragment) target);
            case 23:
                return NavigationAwareDialogFragment.resolveNavigation((NavigationAwareDialogFragment) target);
            case 24:
                return NavigationAwareFragment.resolveNavigation((NavigationAwareFragment) target);
            // Any value above 24, and any negative value, lands here. So a kind that is out of
            // range fails only if its target is not a NavigationAwareWrapper.
            default:
                return NavigationAwareWrapper.resolveNavigation((NavigationAwareWrapper) target);
        }
    }
}
