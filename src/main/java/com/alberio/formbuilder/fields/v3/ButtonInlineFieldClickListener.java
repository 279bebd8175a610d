/*
 * Routes a click on an inline button item to its owning field view, passing that view, the
 * DataItem the button stands for and the clicked View to a static handler chosen by caseId.
 */
package com.alberio.formbuilder.fields.v3;

import android.view.View;
import android.widget.LinearLayout;

import com.oblera.formbuilder.entities.DataItem;

public final class ButtonInlineFieldClickListener implements View.OnClickListener {
    /**
     * Zero treats layout as a ButtonInlinePickerFieldView and any other value as a
     * ButtonInlineRangeFieldView. The layout must really be that type, or the click throws
     * ClassCastException.
     */
    public final int caseId;
    public final LinearLayout layout;
    public final DataItem item;

    public ButtonInlineFieldClickListener(LinearLayout linearLayout, DataItem dataItem, int i) {
        this.caseId = i;
        this.layout = linearLayout;
        this.item = dataItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        LinearLayout linearLayout = this.layout;
        DataItem dataItem = this.item;
        switch (i) {
            case 0:
                ButtonInlinePickerFieldView.onItemClick((ButtonInlinePickerFieldView) linearLayout, dataItem, view);
                return;
            default:
                ButtonInlineRangeFieldView.onItemClick((ButtonInlineRangeFieldView) linearLayout, dataItem, view);
                return;
        }
    }
}
