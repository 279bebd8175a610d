/*
 * Forwards a click on a tag's delete control to TagsView. Mode 0, set for the delete drawable,
 * calls handleDeleteImageClick, and any other mode calls handleDeleteIconClick; both pass the tag
 * on to the registered OnDeleteTagClickListener.
 */
package com.oblera.formui.tagview;

import android.view.View;

public final class TagDeleteClickListener implements View.OnClickListener {

    public final int mode;
    public final TagsView view;

    public final Tag tag;

    public TagDeleteClickListener(TagsView tagsView, Tag tag, int mode) {
        this.mode = mode;
        this.view = tagsView;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TagsView.handleDeleteImageClick(this.view, this.tag, view);
                return;
            default:
                TagsView.handleDeleteIconClick(this.view, this.tag, view);
                return;
        }
    }
}
