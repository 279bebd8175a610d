/*
 * Routes dialog button clicks that carry a caller-supplied action to the matching dialog's static
 * click handler, chosen by caseId. The action, the DialogInterface and the clicked button index
 * are forwarded unchanged; running the action and deciding what the button means are left to each
 * handler. Several dialogs expose two handlers, a primary and a secondary one, reached through
 * adjacent ids.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.alberio.components.ui.dialogs.LogoutConfirmationDialog;
import com.alberio.components.ui.display.DialogErrorDisplayer;
import com.alberio.feature.highlight.ui.dialogs.HighlightExitWithoutApplyingChangesDialog;
import com.alberio.feature.highlight.ui.dialogs.HighlightExitWithoutChangesDialog;
import com.alberio.features.auctiondetail.ui.dialogs.BidValidationDialog;
import com.alberio.profileSettings.ui.ChangePasswordDialog;
import com.alberio.publishAd.ui.dialogs.CarClassifierDialog;
import com.alberio.publishAd.ui.dialogs.PublishExitConfirmationDialog;
import com.alberio.recentSearch.dialog.RemoveRecentSearchesDialog;
import com.alberio.savedSearch.dialogs.RemoveSavedSearchDialog;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    /**
     * Kotlin no-argument action handed to every handler; this class never invokes it directly.
     */
    public final Function0 action;

    /**
     * The action comes first and the id second, the reverse of DispatchRouter-style constructors
     * that take only an id.
     */
    public DialogClickListener(Function0 function0, int i) {
        this.caseId = i;
        this.action = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Ids 4/5 and 6/7 pair the primary and secondary handlers of the two highlight exit
        // dialogs, so swapping an id changes which button behaviour runs.
        switch (this.caseId) {
            case 0:
                CarClassifierDialog.confirmPositive(this.action, dialogInterface, i);
                return;
            case 1:
                PublishExitConfirmationDialog.runActionOnClick(this.action, dialogInterface, i);
                return;
            case 2:
                RemoveRecentSearchesDialog.runActionOnClick(this.action, dialogInterface, i);
                return;
            case 3:
                RemoveSavedSearchDialog.runActionOnClick(this.action, dialogInterface, i);
                return;
            case 4:
                HighlightExitWithoutApplyingChangesDialog.runActionOnClick(this.action, dialogInterface, i);
                return;
            case 5:
                HighlightExitWithoutApplyingChangesDialog.runSecondaryActionOnClick(this.action, dialogInterface, i);
                return;
            case 6:
                HighlightExitWithoutChangesDialog.runActionOnClick(this.action, dialogInterface, i);
                return;
            case 7:
                HighlightExitWithoutChangesDialog.runSecondaryActionOnClick(this.action, dialogInterface, i);
                return;
            case 8:
                LogoutConfirmationDialog.runActionOnClick(this.action, dialogInterface, i);
                return;
            case 9:
                ChangePasswordDialog.runActionOnClick(this.action, dialogInterface, i);
                return;
            case 10:
                DialogErrorDisplayer.runActionOnClick(this.action, dialogInterface, i);
                return;
            // Id 11 and every unlisted id reach the bid validation confirm handler, so an
            // out-of-range id still runs that action.
            default:
                BidValidationDialog.onConfirmClicked(this.action, dialogInterface, i);
                return;
        }
    }
}
