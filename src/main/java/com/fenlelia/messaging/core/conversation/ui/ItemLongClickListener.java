/*
 * Shares one long-click listener class among four unrelated handlers. The receiver is stored as a
 * plain Object, and onLongClick casts it according to the action code. Each handler's boolean
 * result is returned unchanged, which tells Android whether the long click was consumed.
 */
package com.fenlelia.messaging.core.conversation.ui;

import android.view.View;

import com.fenlelia.messaging.core.conversation.ui.renderers.AbstractMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.ImageInMessageRenderer;
import com.oblera.formui.tagview.SingleTagSelectorAutoArrangeView;
import com.oblera.formui.tagview.Tag;

// Forwards long clicks to the handler selected by the action code, passing the target object.
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int action;
    /**
     * Its type must match the one the action code expects. A mismatched pairing fails with
     * ClassCastException only when the long click happens, not at construction.
     */
    public final Object target;

    public ItemLongClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0:
                return FileAttachmentAdapter.AttachmentViewHolder.onAttachmentLongClick((FileAttachmentAdapter.AttachmentViewHolder) this.target, view);
            case 1:
                return AbstractMessageRenderer.handleContentLongClick$lambda$12((AbstractMessageRenderer) this.target, view);
            case 2:
                return ImageInMessageRenderer.invokeContentLongClick$lambda$6((ImageInMessageRenderer) this.target, view);
            // Codes other than 0 to 2 treat the target as a Tag for the tag toast handler.
            default:
                return SingleTagSelectorAutoArrangeView.showTagToast$lambda$1$lambda$0((Tag) this.target, view);
        }
    }
}
