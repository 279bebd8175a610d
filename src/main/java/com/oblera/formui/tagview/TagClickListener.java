/*
 * Routes a tag click to one of four selector views, chosen by mode. Modes 0, 1 and 2 pick the
 * multiple auto-arrange, multiple columns and single auto-arrange views, and any other value picks
 * the single columns view. The layout is cast to that view's class, so mode must match the
 * layout's actual type or the click throws ClassCastException.
 */
package com.oblera.formui.tagview;

import android.view.View;
import android.widget.RelativeLayout;

public final class TagClickListener implements View.OnClickListener {

    public final int mode;
    public final RelativeLayout layout;
    public final Tag tag;

    public final int index;

    /**
     * Mind the argument order: i becomes the tag index and i1 the mode.
     */
    public TagClickListener(RelativeLayout relativeLayout, Tag tag2, int i, int i1) {
        this.mode = i1;
        this.layout = relativeLayout;
        this.tag = tag2;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MultipleTagSelectorAutoArrangeView.handleTagClick((MultipleTagSelectorAutoArrangeView) this.layout, this.tag, this.index, view);
                return;
            case 1:
                MultipleTagSelectorColumnsView.onTagLayoutClick((MultipleTagSelectorColumnsView) this.layout, this.tag, this.index, view);
                return;
            case 2:
                SingleTagSelectorAutoArrangeView.onTagViewClick((SingleTagSelectorAutoArrangeView) this.layout, this.tag, this.index, view);
                return;
            default:
                SingleTagSelectorColumnsView.handleTagClick((SingleTagSelectorColumnsView) this.layout, this.tag, this.index, view);
                return;
        }
    }
}
