/*
 * Runnable wrapper that lets a TrustHighlight post one of its two static actions, chosen by a
 * code.
 */
package com.fenlelia.trust.common.ui.highlight;

public final class TrustHighlightRunnable implements Runnable {
    public final int action;
    public final TrustHighlight highlight;

    public TrustHighlightRunnable(TrustHighlight trustHighlight, int i) {
        this.action = i;
        this.highlight = trustHighlight;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 runs the scheduled action; any other value runs the deferred one.
        switch (this.action) {
            case 0:
                TrustHighlight.runScheduledAction(this.highlight);
                return;
            default:
                TrustHighlight.runDeferredAction(this.highlight);
                return;
        }
    }
}
