/*
 * Dispatches clicks on a message renderer's views to one of two AbstractMessageRenderer handlers
 * selected by the action code, passing the renderer and the clicked view.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers;

import android.view.View;

// Forwards clicks to the AbstractMessageRenderer handler selected by the action code.
public final class MessageRendererClickListener implements View.OnClickListener {
    public final int action;
    public final AbstractMessageRenderer renderer;

    public MessageRendererClickListener(AbstractMessageRenderer abstractMessageRenderer, int action) {
        this.action = action;
        this.renderer = abstractMessageRenderer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AbstractMessageRenderer.handleContentClick$lambda$13(this.renderer, view);
                return;
            // Every code except 0 is handled as an avatar click.
            default:
                AbstractMessageRenderer.handleAvatarClick$lambda$15(this.renderer, view);
                return;
        }
    }
}
