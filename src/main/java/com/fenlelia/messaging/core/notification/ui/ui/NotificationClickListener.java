/*
 * Implements a single View.OnClickListener for thirty unrelated click owners spread across the app
 * and bundled libraries, from the direct reply screen and trust feedback views to payment, profile
 * and notification settings screens. A caller picks the owner by passing its instance as target
 * and its case number as the int. onClick casts target to the class for that number and calls that
 * class's static handler with the clicked view. Because the cast happens only at click time, a
 * number that does not match the target's class shows up as ClassCastException when the view is
 * tapped.
 */
package com.fenlelia.messaging.core.notification.ui.ui;

import android.view.View;

import com.fenlelia.trust.feedback.input.ui.BottomHintView;
import com.fenlelia.trust.feedback.input.ui.CommentView;
import com.fenlelia.trust.feedback.output.privatelisting.textinput.TrustSendTextView;
import com.fenlelia.trust.feedback.output.shared.ui.ReportButtonView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.alberio.components.ui.dialogs.OptionsBottomSheetDialogV2;
import com.alberio.contact.ui.PhoneSelectorDialogFragment;
import com.alberio.features.addetail.info.PaymentAndDeliveryInfoActivity;
import com.alberio.features.favoritelist.ui.FavoritesFragment;
import com.alberio.formbuilder.fields.NumericWithLinkFieldView;
import com.alberio.formbuilder.fields.v2.MASwitchButtonFieldView;
import com.alberio.formbuilder.handler.BottomSheetLocationPickerActivity;
import com.alberio.login.signinEmail.SignInEmailActivity;
import com.alberio.milanunciosandroid.searches.ui.MySearchesFragment;
import com.alberio.myadresses.createAddress.CreateAddressBottomSheetActivity;
import com.alberio.paymentDelivery.barcode.PaymentDeliveryBarcodeActivity;
import com.alberio.paymentDelivery.qualavik.ui.QualaVikActivity;
import com.alberio.paymentDelivery.steps.checkout.PaymentDeliveryCheckoutFragment;
import com.alberio.paymentDelivery.steps.paymentError.PaymentDeliveryPaymentErrorFragment;
import com.alberio.paymentDelivery.steps.price.PaymentDeliveryPriceSelectorV2Fragment;
import com.alberio.profileSettings.ui.ProfileSettingsFragment;
import com.alberio.publicProfile.PublicProfileActivity;
import com.alberio.recommendedads.RecommendedAdListActivity;
import com.alberio.report.CompleteReportBottomSheetDialog;
import com.alberio.settings.notifications.other.view.OtherNotificationSettingsFragment;
import com.alberio.settings.notifications.other.view.OtherNotificationSettingsItemView;

// Shared click listener: type selects which owner's handler receives the click.
public final class NotificationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the case in onClick and never changes afterward.
     */
    public final int type;
    /**
     * Held as Object so any owner fits; its real class must match the class named in the case
     * chosen by type.
     */
    public final Object target;

    public NotificationClickListener(Object target, int i) {
        this.type = i;
        // The listener keeps a strong reference to target, so the owner stays reachable for as
        // long as the clicked view keeps this listener.
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The case numbers are a shared contract between this switch and every constructor call.
        // Adding an owner means adding a new number, leaving existing numbers untouched so current
        // callers keep their routing.
        switch (this.type) {
            case 0:
                // Case 0 is the only owner from this package; all others come from imported
                // classes.
                DirectReplyActivity.onSendButtonClicked((DirectReplyActivity) this.target, view);
                return;
            case 1:
                // Cases 1 to 4 target trust feedback views, with the view instance itself passed
                // as target.
                BottomHintView.onViewClicked((BottomHintView) this.target, view);
                return;
            case 2:
                CommentView.onViewClicked((CommentView) this.target, view);
                return;
            case 3:
                TrustSendTextView.onSendButtonClicked((TrustSendTextView) this.target, view);
                return;
            case 4:
                ReportButtonView.handleClick((ReportButtonView) this.target, view);
                return;
            case 5:
                // Cases 5 to 8 call single-letter static methods on in-app message and date picker
                // classes, passing target and view through unchanged.
                DefaultInAppMessageViewWrapper.e((DefaultInAppMessageViewWrapper) this.target, view);
                return;
            case 6:
                DefaultInAppMessageModalViewFactory.a((DefaultInAppMessageModalViewFactory) this.target, view);
                return;
            case 7:
                InAppMessageModalView.d((InAppMessageModalView) this.target, view);
                return;
            case 8:
                MaterialDatePicker.b((MaterialDatePicker) this.target, view);
                return;
            case 9:
                // From case 9 onward the owners are app dialogs, activities, fragments and other
                // views, each cast to the exact class named in its case.
                OptionsBottomSheetDialogV2.onViewClicked((OptionsBottomSheetDialogV2) this.target, view);
                return;
            case 10:
                PhoneSelectorDialogFragment.onViewClicked((PhoneSelectorDialogFragment) this.target, view);
                return;
            case 11:
                PaymentAndDeliveryInfoActivity.onToolbarBackClicked((PaymentAndDeliveryInfoActivity) this.target, view);
                return;
            case 12:
                FavoritesFragment.onNavigateUpClicked((FavoritesFragment) this.target, view);
                return;
            case 13:
                NumericWithLinkFieldView.onViewClicked((NumericWithLinkFieldView) this.target, view);
                return;
            case 14:
                MASwitchButtonFieldView.onHintClicked((MASwitchButtonFieldView) this.target, view);
                return;
            case 15:
                BottomSheetLocationPickerActivity.onViewClicked((BottomSheetLocationPickerActivity) this.target, view);
                return;
            case 16:
                SignInEmailActivity.onToolbarNavigationClick((SignInEmailActivity) this.target, view);
                return;
            case 17:
                MySearchesFragment.onViewClicked((MySearchesFragment) this.target, view);
                return;
            case 18:
                CreateAddressBottomSheetActivity.onCloseClicked((CreateAddressBottomSheetActivity) this.target, view);
                return;
            case 19:
                PaymentDeliveryBarcodeActivity.onToolbarNavigationClick((PaymentDeliveryBarcodeActivity) this.target, view);
                return;
            case 20:
                QualaVikActivity.onViewClicked((QualaVikActivity) this.target, view);
                return;
            case 21:
                PaymentDeliveryCheckoutFragment.navigateBack((PaymentDeliveryCheckoutFragment) this.target, view);
                return;
            case 22:
                PaymentDeliveryPaymentErrorFragment.onViewClicked((PaymentDeliveryPaymentErrorFragment) this.target, view);
                return;
            case 23:
                PaymentDeliveryPriceSelectorV2Fragment.onNavigationClick((PaymentDeliveryPriceSelectorV2Fragment) this.target, view);
                return;
            case 24:
                ProfileSettingsFragment.onViewClicked((ProfileSettingsFragment) this.target, view);
                return;
            case 25:
                PublicProfileActivity.onNavigationClick((PublicProfileActivity) this.target, view);
                return;
            case 26:
                RecommendedAdListActivity.onNavigateUpClicked((RecommendedAdListActivity) this.target, view);
                return;
            case 27:
                CompleteReportBottomSheetDialog.onViewClicked((CompleteReportBottomSheetDialog) this.target, view);
                return;
            case 28:
                OtherNotificationSettingsFragment.onViewClicked((OtherNotificationSettingsFragment) this.target, view);
                return;
            // The default catches 29 and every unmatched value, whether negative or above 29, so
            // no type is ignored. For example, type 30 with a FavoritesFragment target reaches
            // this cast and throws ClassCastException instead of calling onNavigateUpClicked.
            default:
                OtherNotificationSettingsItemView.onItemClick((OtherNotificationSettingsItemView) this.target, view);
                return;
        }
    }
}
