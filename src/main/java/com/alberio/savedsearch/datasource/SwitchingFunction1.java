/*
 * Adapts many unrelated single-argument calls to Kotlin's Function1 by storing one captured object
 * and a numeric id. invoke switches on the id, casts the captured object and the argument to the
 * types that branch expects, and calls a static method with both. One class thus serves
 * saved-search mapping, settings presenters and fragments, tracking dispatch, navigation intent
 * builders and an ad card modifier. Each id must be paired with a captured object and arguments of
 * the matching types.
 */
package com.alberio.savedsearch.datasource;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.Modifier;

import com.alberio.features.itemconditionfilter.navigation.ItemConditionNavigatorImpl;
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationParams;
import com.alberio.navigation.paymentAndDelivery.BarCodeNavigationParams;
import com.alberio.navigation.phoneVerification.PhoneVerificationReason;
import com.alberio.paymentDelivery.navigation.PaymentDeliveryNavigatorImpl;
import com.alberio.phoneverification.navigation.PhoneVerificationNavigatorImpl;
import com.alberio.savedsearch.datasource.entity.SavedSearchDto;
import com.alberio.savedsearch.datasource.mappers.SavedSearchFilterDtoToSearchValueMapper;
import com.alberio.searchFilters.tracking.NewSearchTrackingCompanion;
import com.alberio.settings.changename.ui.presenter.ChangeNamePresenter;
import com.alberio.settings.notifications.other.presenter.OtherNotificationSettingsPresenter;
import com.alberio.settings.notifications.other.view.OtherNotificationSettingsFragment;
import com.alberio.statistics.AdStatisticsPresenter;
import com.alberio.tracking.AppTrackingDispatcher;
import com.alberio.tracking.TrackingAttribute;
import com.alberio.tracking.TrackingEvent;
import com.alberio.tracking.TrackingScreen;
import com.alberio.tracking.events.search.SearchTrackingEventData;
import com.alberio.tracking.trackers.BaseTracker;
import com.alberio.ui.LoadableImageView;
import com.alberio.ui.adCards.composables.NativeAdCardsKt;
import com.alberio.userArea.consents.ui.UserConsentsActivity;
import com.alberio.userArea.userAccount.ui.UserAccountFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared Function1 implementation; the id chooses which target function is applied to the captured object.
 */
public final class SwitchingFunction1 implements Function1 {
    /**
     * Fixed at construction; 0 to 15 select the numbered branches and every other value selects
     * the default branch.
     */
    public final int functionId;
    /**
     * Captured object passed as the first argument of the chosen call; its runtime type must match
     * that branch's cast or invoke throws ClassCastException.
     */
    public final Object target;

    public SwitchingFunction1(Object obj, int i) {
        this.functionId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast per branch too, so a wrong type raises ClassCastException; the
        // result comes back as Object and the caller must cast it to the expected type.
        switch (this.functionId) {
            case 0:
                return SavedSearchesRemoteDataSource.mapSavedSearch((SavedSearchesRemoteDataSource) this.target, (SavedSearchDto) obj);
            case 1:
                // Unboxing makes a null argument throw NullPointerException here and in the other
                // Integer and Boolean branches; passing a Long 42, for example, calls mapLongValue
                // with 42L.
                return SavedSearchFilterDtoToSearchValueMapper.mapLongValue((SavedSearchFilterDtoToSearchValueMapper) this.target, ((Long) obj).longValue());
            case 2:
                return OtherNotificationSettingsPresenter.onSettingsLoaded((OtherNotificationSettingsPresenter) this.target, (List) obj);
            case 3:
                return OtherNotificationSettingsFragment.onOptionSelected((OtherNotificationSettingsFragment) this.target, ((Integer) obj).intValue());
            case 4:
                // In the three tracking branches the captured object is the item being tracked and
                // the argument is the tracker, the reverse of the presenter branches.
                return AppTrackingDispatcher.trackAttribute((TrackingAttribute) this.target, (BaseTracker) obj);
            case 5:
                return AppTrackingDispatcher.trackScreen((TrackingScreen) this.target, (BaseTracker) obj);
            case 6:
                return AppTrackingDispatcher.trackEvent((TrackingEvent) this.target, (BaseTracker) obj);
            case 7:
                return LoadableImageView.onImageLoadFailed((LoadableImageView) this.target, (Exception) obj);
            case 8:
                return UserConsentsActivity.onConsentOptionClicked((UserConsentsActivity) this.target, ((Integer) obj).intValue());
            case 9:
                return UserAccountFragment.onAccountOptionClicked((UserAccountFragment) this.target, ((Integer) obj).intValue());
            case 10:
                return NewSearchTrackingCompanion.trackSearch((NewSearchTrackingCompanion) this.target, (SearchTrackingEventData) obj);
            case 11:
                return ChangeNamePresenter.onNameChanged((ChangeNamePresenter) this.target, (String) obj);
            case 12:
                // Here and in ids 14 and 15 the captured object is the navigation parameters and
                // the argument is the Context passed alongside them.
                return PaymentDeliveryNavigatorImpl.createBarCodeIntent((BarCodeNavigationParams) this.target, (Context) obj);
            case 13:
                return AdStatisticsPresenter.onSwitchChanged((AdStatisticsPresenter) this.target, ((Boolean) obj).booleanValue());
            case 14:
                return ItemConditionNavigatorImpl.createItemConditionIntent((ItemConditionPickerNavigationParams) this.target, (Context) obj);
            case 15:
                return PhoneVerificationNavigatorImpl.createPhoneVerificationIntent((PhoneVerificationReason) this.target, (Context) obj);
            // Reached for any id outside 0 to 15, such as 16 or -1; the captured object must be a
            // ViewGroup and the argument a Modifier.
            default:
                return NativeAdCardsKt.makeClickableModifier((ViewGroup) this.target, (Modifier) obj);
        }
    }
}
