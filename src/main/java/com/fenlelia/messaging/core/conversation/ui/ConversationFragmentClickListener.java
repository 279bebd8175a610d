/*
 * Turns one click listener class into six different ConversationFragment click handlers. The
 * action code fixed at construction picks which static handler onClick calls, and the fragment and
 * the clicked view are passed straight through. Both fields are final, so a given listener
 * instance always routes to the same handler.
 */
package com.fenlelia.messaging.core.conversation.ui;

import android.view.View;

// Forwards clicks to the ConversationFragment handler selected by the action code.
public final class ConversationFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final ConversationFragment fragment;

    public ConversationFragmentClickListener(ConversationFragment conversationFragment, int action) {
        this.action = action;
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ConversationFragment.onAvatarToolbarClick$lambda$42(this.fragment, view);
                return;
            case 1:
                ConversationFragment.onLoginRequiredClick$lambda$39(this.fragment, view);
                return;
            case 2:
                ConversationFragment.onConversationAlertCloseClick$lambda$46(this.fragment, view);
                return;
            case 3:
                ConversationFragment.onAppBarItemClick$lambda$34(this.fragment, view);
                return;
            case 4:
                ConversationFragment.onAnchorClick$lambda$38(this.fragment, view);
                return;
            // Any code other than 0 to 4, negatives included, falls through to the username
            // handler, so an unrecognised code still handles the click.
            default:
                ConversationFragment.onUsernameClick$lambda$41(this.fragment, view);
                return;
        }
    }
}
