/*
 * Function0 that lets one class stand in for many no-argument callbacks. The id set at
 * construction picks one of 29 static methods, and invoke returns whatever that method returns.
 * Ids 0 to 27 each have their own case, and any other value, negative included, runs the default.
 * The id is the only state, so two instances with the same id behave the same.
 */
package com.alberio.adList.advertising;

import com.alberio.bankaccount.CollectionsAndPaymentMethodsScreenKt;
import com.alberio.bottombar.BottomBarPresenter;
import com.alberio.components.ui.MADialogFragment;
import com.alberio.components.ui.dialogs.OptionsBottomSheetDialog;
import com.alberio.components.ui.dialogs.OptionsBottomSheetDialogV2;
import com.alberio.components.ui.dialogs.RadioOptionsBottomSheetDialog;
import com.alberio.components.ui.extensions.ComposeExtensionsKt;
import com.alberio.components.ui.extensions.LoadImageOptions;
import com.alberio.components.ui.theme.ThemeKt;
import com.alberio.core.rx.CompletableExtensionsKt;
import com.alberio.core.rx.FlowableExtensionsKt;
import com.alberio.core.rx.ObservableExtensionsKt;
import com.alberio.feature.highlight.ui.HighlightAdActivity;
import com.alberio.feature.highlight.ui.NewHighlightAdActivity;
import com.alberio.features.advertising.appopenad.AppOpenAdManager;
import com.alberio.myAds.ui.FloatingCollapsableInsertAdButton;
import com.alberio.profileSettings.ui.ProfileSettingsFragment;
import com.alberio.savedSearch.SavedSearchesPresenter;
import com.alberio.ui.LoadableImageView;
import com.alberio.ui.carfax.DetailCarfaxCardKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; the id selects which static action is run.
public final class AdvertisingDeferredCalls implements Function0 {
    /**
     * Set once at construction and read only by invoke to choose the target.
     */
    public final int id;

    public AdvertisingDeferredCalls(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AdvertisingProvider.emptyAction();
            case 1:
                return CollectionsAndPaymentMethodsScreenKt.getPageCount();
            case 2:
                return BottomBarPresenter.emptyAction();
            case 3:
                // Ids 3 to 6 go to MADialogFragment: ids 3 and 4 to static methods on the class,
                // ids 5 and 6 to its Companion object.
                return MADialogFragment.emptyAcceptCallback();
            case 4:
                return MADialogFragment.emptyCancelCallback();
            case 5:
                return MADialogFragment.Companion.emptyAcceptAction();
            case 6:
                return MADialogFragment.Companion.emptyCancelAction();
            case 7:
                // Ids 7 to 12 pair each bottom-sheet dialog class with its Builder: each odd id
                // calls the class, and the even id after it calls that class's Builder.
                return OptionsBottomSheetDialog.emptyAction();
            case 8:
                return OptionsBottomSheetDialog.Builder.emptyAction();
            case 9:
                return OptionsBottomSheetDialogV2.emptyAction();
            case 10:
                return OptionsBottomSheetDialogV2.Builder.emptyAction();
            case 11:
                return RadioOptionsBottomSheetDialog.emptyAction();
            case 12:
                return RadioOptionsBottomSheetDialog.Builder.emptyAction();
            case 13:
                // Ids 13 to 15 reach helpers in the shared UI components: two sets of top-level
                // Kotlin functions and one LoadImageOptions method.
                return ComposeExtensionsKt.emptyAction();
            case 14:
                return LoadImageOptions.emptyAction();
            case 15:
                return ThemeKt.emptyAction();
            case 16:
                // Ids 16 to 20 call the Rx extension helpers for Completable, Flowable and
                // Observable. Observable has only the on-complete case, id 20.
                return CompletableExtensionsKt.emptyOnComplete();
            case 17:
                return CompletableExtensionsKt.emptyOnFinally();
            case 18:
                return FlowableExtensionsKt.emptyOnComplete();
            case 19:
                return FlowableExtensionsKt.emptyOnFinally();
            case 20:
                return ObservableExtensionsKt.emptyOnComplete();
            case 21:
                // Ids 21 and 22 call the returnUnit methods of the two highlight activities.
                return HighlightAdActivity.returnUnit();
            case 22:
                return NewHighlightAdActivity.returnUnit();
            case 23:
                return AppOpenAdManager.emptyUnitCallback();
            case 24:
                return FloatingCollapsableInsertAdButton.emptyAction();
            case 25:
                return ProfileSettingsFragment.emptyAction();
            case 26:
                return SavedSearchesPresenter.emptyAction();
            case 27:
                return LoadableImageView.emptyAction();
            default:
                // A new target needs its own case before this default, since any id without a case
                // lands here.
                return DetailCarfaxCardKt.emptyUnitAction();
        }
    }
}
