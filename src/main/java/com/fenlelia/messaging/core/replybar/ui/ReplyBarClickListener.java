/*
 * Routes clicks from reply-bar views to static ReplyBarFragment handlers. It picks the handler by
 * an integer fixed at construction, so one listener class serves several buttons. Each instance
 * keeps its fragment and code, and onClick passes on the fragment and the clicked view.
 */
package com.fenlelia.messaging.core.replybar.ui;

import android.view.View;

public final class ReplyBarClickListener implements View.OnClickListener {
    public final int action;
    public final ReplyBarFragment fragment;

    public ReplyBarClickListener(ReplyBarFragment replyBarFragment, int i) {
        this.action = i;
        this.fragment = replyBarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 4 go to send and the four attachment handlers. Any other value, such as 5 or
        // -1, falls to showAttachmentOptions.
        switch (this.action) {
            case 0:
                ReplyBarFragment.sendMessageClick(this.fragment, view);
                return;
            case 1:
                ReplyBarFragment.onDocumentsAttachmentClick(this.fragment, view);
                return;
            case 2:
                ReplyBarFragment.onPicturesAttachmentClick(this.fragment, view);
                return;
            case 3:
                ReplyBarFragment.onLocationAttachmentClick(this.fragment, view);
                return;
            case 4:
                ReplyBarFragment.onCameraAttachmentClick(this.fragment, view);
                return;
            default:
                ReplyBarFragment.showAttachmentOptions(this.fragment, view);
                return;
        }
    }
}
