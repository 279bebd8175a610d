/*
 * Lets one View.OnClickListener class serve three clickable parts of InboxFragment. The int given
 * at construction fixes which static InboxFragment handler runs, and the stored fragment is passed
 * to that handler together with the clicked view.
 */
package com.fenlelia.messaging.core.inbox.ui;

import android.view.View;

// Dispatches a click to the InboxFragment handler selected by type.
public final class InboxClickListener implements View.OnClickListener {
    public final int type;
    public final InboxFragment fragment;

    public InboxClickListener(InboxFragment inboxFragment, int i) {
        this.type = i;
        this.fragment = inboxFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched; 2 or any other value, negatives included, goes to the bulk
        // selection navigation handler.
        switch (this.type) {
            case 0:
                InboxFragment.onAutoReplyBarClicked(this.fragment, view);
                return;
            case 1:
                InboxFragment.onLoginRequiredClicked(this.fragment, view);
                return;
            default:
                InboxFragment.onBulkSelectionNavigationClicked(this.fragment, view);
                return;
        }
    }
}
