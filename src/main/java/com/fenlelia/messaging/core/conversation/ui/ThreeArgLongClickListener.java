/*
 * Dispatches long clicks like the single-object variant, but carries a second captured object that
 * the handler needs alongside its owner, such as a view holder, a model or a string. onLongClick
 * casts target and extra by action code and calls one of four static handlers with them and the
 * view. It then returns that handler's consumed flag.
 */
package com.fenlelia.messaging.core.conversation.ui;

import android.view.View;

import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.DocumentPreviewModel;
import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.DocumentPreviewViewHolder;
import com.fenlelia.messaging.core.inbox.ui.adapter.InboxAdapter;
import com.fenlelia.messaging.core.inbox.ui.adapter.InboxViewHolder;
import com.alberio.recentSearch.ui.item.RecentSearchItemView;

// Forwards long clicks to the handler selected by the action code, passing the target and an extra object.
public final class ThreeArgLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    /**
     * The parent parameter is stored as extra. For action 2 it must be a String, and for the other
     * codes a holder or model of the type cast below.
     */
    public ThreeArgLongClickListener(Object target, Object parent, int action) {
        this.action = action;
        this.target = target;
        this.extra = parent;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0:
                return ImageAttachmentAdapter.onAttachmentLongClick((ImageAttachmentAdapter) this.target, (ImageAttachmentAdapter.AttachmentViewHolder) this.extra, view);
            case 1:
                return DocumentPreviewViewHolder.onDocumentLongClick$lambda$4((DocumentPreviewViewHolder) this.target, (DocumentPreviewModel) this.extra, view);
            case 2:
                return RecentSearchItemView.emitLongClick$lambda$0((RecentSearchItemView) this.target, (String) this.extra, view);
            // Any code outside 0 to 2 goes to the inbox adapter handler, with extra cast to
            // InboxViewHolder.
            default:
                return InboxAdapter.onItemLongClick((InboxAdapter) this.target, (InboxViewHolder) this.extra, view);
        }
    }
}
