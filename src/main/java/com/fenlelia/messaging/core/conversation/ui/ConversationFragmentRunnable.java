/*
 * Runs one of two ConversationFragment callbacks, chosen by the action code fixed at construction,
 * on whatever thread executes it; the fragment is the only argument passed.
 */
package com.fenlelia.messaging.core.conversation.ui;

// Runs the ConversationFragment callback selected by the action code.
public final class ConversationFragmentRunnable implements Runnable {
    public final int action;
    public final ConversationFragment fragment;

    public ConversationFragmentRunnable(ConversationFragment conversationFragment, int action) {
        this.action = action;
        this.fragment = conversationFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ConversationFragment.runInitKeyboardListener$lambda$2(this.fragment);
                return;
            // Every code except 0 runs the reply-bar focus callback.
            default:
                ConversationFragment.focusReplyBar$lambda$14(this.fragment);
                return;
        }
    }
}
