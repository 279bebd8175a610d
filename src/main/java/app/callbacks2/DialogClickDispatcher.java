/*
 * Routes one dialog button click to one of eight static handlers chosen by id. It casts target to
 * the owner that handler expects and passes on the dialog and the clicked button.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.DialogInterface;

import com.fenlelia.messaging.core.conversation.ui.ConversationFragment;
import com.fenlelia.messaging.core.inbox.ui.InboxFragment;
import com.alberio.ads.ui.dialogs.AdIsNotEditableDialog;
import com.alberio.feature.highlight.ui.views.HighlightConfigView;
import com.alberio.features.favoritelist.ui.FavoritesFragment;
import com.alberio.features.favoritelist.ui.NewFavoritesFragment;
import com.alberio.features.purchase.products.ui.error.PlayServicesNotAvailableErrorDialog;
import com.alberio.report.ReportAdDialog;

import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * Shared dialog click listener that forwards to the handler selected by {@code id}.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Owner handed to the handler: a CompletableEmitter for id 0, an Activity in the default
     * branch, and otherwise the fragment, view or dialog type named in that case.
     */
    public final Object target;
    public final int id;

    /**
     * The index parameter becomes id without any check, so an id outside 0 to 6 takes the default
     * branch and casts target to Activity.
     */
    public DialogClickDispatcher(Object target, int index) {
        this.id = index;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.id) {
            case 0:
                AdIsNotEditableDialog.onButtonClick((CompletableEmitter) this.target, dialogInterface, which);
                return;
            case 1:
                ConversationFragment.onDeleteConversationDialogClick((ConversationFragment) this.target, dialogInterface, which);
                return;
            case 2:
                InboxFragment.confirmDeleteSelectedConversations((InboxFragment) this.target, dialogInterface, which);
                return;
            case 3:
                HighlightConfigView.onConfirmDialogClick((HighlightConfigView) this.target, dialogInterface, which);
                return;
            case 4:
                FavoritesFragment.confirmDeleteAll((FavoritesFragment) this.target, dialogInterface, which);
                return;
            case 5:
                NewFavoritesFragment.onDeleteAllConfirmed2((NewFavoritesFragment) this.target, dialogInterface, which);
                return;
            case 6:
                ReportAdDialog.onReportDialogClick((ReportAdDialog) this.target, dialogInterface, which);
                return;
            default:
                PlayServicesNotAvailableErrorDialog.onErrorDialogClick((Activity) this.target, dialogInterface, which);
                return;
        }
    }
}
