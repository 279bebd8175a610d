/*
 * Routes dialog button clicks that need no captured state to the static click handler chosen by
 * caseId. The DialogInterface and the button index arrive from Android and are forwarded
 * unchanged; each handler decides what the click does. The id table covers publishing, search,
 * highlight, messaging, inbox, account, reporting, consent and form-field dialogs, and one
 * instance can be reused for every dialog that shares an id.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.fenlelia.messaging.core.autoreply.ui.TimeSelectionDialogFragment;
import com.fenlelia.messaging.core.common.ui.utils.MessagingDialogFragment;
import com.fenlelia.messaging.core.inbox.ui.InboxFragment;
import com.alberio.components.ui.dialogs.LogoutConfirmationDialog;
import com.alberio.components.ui.display.DialogErrorDisplayer;
import com.alberio.feature.highlight.ui.dialogs.HighlightAppliedWithoutFrequencyDialog;
import com.alberio.feature.highlight.ui.views.HighlightConfigView;
import com.alberio.features.auctiondetail.ui.dialogs.BidValidationDialog;
import com.alberio.messaging.implementations.MAMessagingIntegrationActionClickedProvider;
import com.alberio.messaging.implementations.MAMessagingIntegrationClickedProvider;
import com.alberio.messaging.implementations.MAMessagingIntegrationMessageClickedProvider;
import com.alberio.profileSettings.ui.ChangePasswordConfirmationDialog;
import com.alberio.profileSettings.ui.ChangePasswordDialog;
import com.alberio.publishAd.ui.dialogs.CarClassifierDialog;
import com.alberio.publishAd.ui.dialogs.PublishExitConfirmationDialog;
import com.alberio.recentSearch.dialog.RemoveRecentSearchesDialog;
import com.alberio.report.ReportAdDialog;
import com.alberio.savedSearch.dialogs.RemoveSavedSearchDialog;
import com.alberio.settings.ui.ConsentsUpdatedDialog;
import com.oblera.formui.view.multipicker.MultiPickerFieldView;
import com.oblera.formui.view.set.FieldSetInlineView;
import com.oblera.formui.view.text.InputFieldView;

public final class DialogClickRouter implements DialogInterface.OnClickListener {
    /**
     * The only state; it has to match the dialog the listener is attached to, because nothing
     * checks that pairing.
     */
    public final int caseId;

    public DialogClickRouter(int i) {
        this.caseId = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Ids 4 and 5 are the primary and secondary handlers of the same highlight dialog, and 11
        // and 12 go to two different members of InboxFragment, so neighbouring ids are not
        // interchangeable.
        switch (this.caseId) {
            case 0:
                CarClassifierDialog.dismissDialog(dialogInterface, i);
                return;
            case 1:
                PublishExitConfirmationDialog.onDialogClick(dialogInterface, i);
                return;
            case 2:
                RemoveRecentSearchesDialog.onDialogClick(dialogInterface, i);
                return;
            case 3:
                RemoveSavedSearchDialog.onDialogClick(dialogInterface, i);
                return;
            case 4:
                HighlightAppliedWithoutFrequencyDialog.onDialogClick(dialogInterface, i);
                return;
            case 5:
                HighlightAppliedWithoutFrequencyDialog.onSecondaryDialogClick(dialogInterface, i);
                return;
            case 6:
                MAMessagingIntegrationActionClickedProvider.onDialogClick(dialogInterface, i);
                return;
            case 7:
                MAMessagingIntegrationClickedProvider.onDialogClick(dialogInterface, i);
                return;
            case 8:
                MAMessagingIntegrationMessageClickedProvider.onDialogClick(dialogInterface, i);
                return;
            // Ids 9 through 12 and 19 through 21 call members with one-letter names, and the shown
            // code records nothing about them beyond receiving the same two arguments.
            case 9:
                TimeSelectionDialogFragment.b(dialogInterface, i);
                return;
            case 10:
                MessagingDialogFragment.b(dialogInterface, i);
                return;
            case 11:
                InboxFragment.k(dialogInterface, i);
                return;
            case 12:
                InboxFragment.g(dialogInterface, i);
                return;
            case 13:
                LogoutConfirmationDialog.onDialogClick(dialogInterface, i);
                return;
            case 14:
                HighlightConfigView.onDialogClick(dialogInterface, i);
                return;
            case 15:
                ChangePasswordConfirmationDialog.onDialogClick(dialogInterface, i);
                return;
            case 16:
                ChangePasswordDialog.onDialogClick(dialogInterface, i);
                return;
            case 17:
                ReportAdDialog.onDialogClick(dialogInterface, i);
                return;
            case 18:
                ConsentsUpdatedDialog.onDialogClick(dialogInterface, i);
                return;
            case 19:
                MultiPickerFieldView.b(dialogInterface, i);
                return;
            case 20:
                FieldSetInlineView.a(dialogInterface, i);
                return;
            case 21:
                InputFieldView.e(dialogInterface, i);
                return;
            case 22:
                DialogErrorDisplayer.onDialogClick(dialogInterface, i);
                return;
            // Id 23 and every unlisted id, including negatives, go to the bid validation cancel
            // handler, so an out-of-range id quietly acts as a cancel.
            default:
                BidValidationDialog.onCancelClicked(dialogInterface, i);
                return;
        }
    }
}
