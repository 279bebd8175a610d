/*
 * Runnable that applies a tag icon colour to a TextView by calling the static colour method of one
 * of four selector views. The mode picks the view in the same order as TagClickListener: 0, 1, 2,
 * then any other value for the single columns view.
 */
package com.oblera.formui.tagview;

import android.widget.TextView;

public final class TagIconColorTask implements Runnable {

    public final int mode;
    public final TextView view;
    public final int index;

    /**
     * i is the index passed on and i1 the mode.
     */
    public TagIconColorTask(TextView textView, int i, int i1) {
        this.mode = i1;
        this.view = textView;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MultipleTagSelectorAutoArrangeView.setLabelIconColor(this.view, this.index);
                return;
            case 1:
                MultipleTagSelectorColumnsView.setLabelIconColor(this.view, this.index);
                return;
            case 2:
                SingleTagSelectorAutoArrangeView.applyTagIconColor(this.view, this.index);
                return;
            default:
                SingleTagSelectorColumnsView.applyIconColor(this.view, this.index);
                return;
        }
    }
}
