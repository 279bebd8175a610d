/*
 * Wraps a HighlightViewImpl and a code so that either of its two static actions can be posted as a
 * Runnable.
 */
package com.fenlelia.messaging.core.replybar.ui.highlight;

public final class HighlightViewRunnable implements Runnable {
    public final int action;
    public final HighlightViewImpl highlightView;

    public HighlightViewRunnable(HighlightViewImpl highlightViewImpl, int i) {
        this.action = i;
        this.highlightView = highlightViewImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 runs the scheduled action; every other value, for example 1, runs the deferred
        // one.
        switch (this.action) {
            case 0:
                HighlightViewImpl.runScheduledAction(this.highlightView);
                return;
            default:
                HighlightViewImpl.runDeferredAction(this.highlightView);
                return;
        }
    }
}
