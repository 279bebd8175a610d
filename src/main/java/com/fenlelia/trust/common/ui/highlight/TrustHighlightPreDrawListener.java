/*
 * Pre-draw hook shared by TrustHighlight and TagsView. The target is held as Object and cast
 * according to the code.
 */
package com.fenlelia.trust.common.ui.highlight;

import android.view.ViewTreeObserver;

import com.oblera.formui.tagview.TagsView;

public final class TrustHighlightPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int action;
    public final Object target;

    public TrustHighlightPreDrawListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // The target's type must match the code: 0 needs a TrustHighlight, and any other value a
        // TagsView, or the cast throws ClassCastException. The returned boolean tells Android
        // whether to go on with this draw.
        switch (this.action) {
            case 0:
                return TrustHighlight.onHighlightPreDraw((TrustHighlight) this.target);
            default:
                return TagsView.onTagsPreDraw((TagsView) this.target);
        }
    }
}
