/*
 * Routes a click on a picker field view to one of two static handlers on MAPickerFieldView,
 * passing the field view and the clicked View.
 */
package com.alberio.formbuilder.fields.v2;

import android.view.View;

public final class PickerFieldClickListener implements View.OnClickListener {
    /**
     * Zero selects onPickerClick; any other value, including negatives, selects onClearClick.
     */
    public final int caseId;
    public final MAPickerFieldView fieldView;

    public PickerFieldClickListener(MAPickerFieldView mAPickerFieldView, int i) {
        this.caseId = i;
        this.fieldView = mAPickerFieldView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        MAPickerFieldView mAPickerFieldView = this.fieldView;
        switch (i) {
            case 0:
                MAPickerFieldView.onPickerClick(mAPickerFieldView, view);
                return;
            default:
                MAPickerFieldView.onClearClick(mAPickerFieldView, view);
                return;
        }
    }
}
