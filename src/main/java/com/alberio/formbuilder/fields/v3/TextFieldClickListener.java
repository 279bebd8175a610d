/*
 * Routes clicks on MATextFieldView to its field-click handler or its clear handler, chosen by the
 * caseId given at construction.
 */
package com.alberio.formbuilder.fields.v3;

import android.view.View;

public final class TextFieldClickListener implements View.OnClickListener {
    /**
     * Zero selects onFieldClick; every other value, negatives included, selects onClearClick.
     */
    public final int caseId;
    public final MATextFieldView fieldView;

    public TextFieldClickListener(MATextFieldView mATextFieldView, int i) {
        this.caseId = i;
        this.fieldView = mATextFieldView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        MATextFieldView mATextFieldView = this.fieldView;
        switch (i) {
            case 0:
                MATextFieldView.onFieldClick(mATextFieldView, view);
                return;
            default:
                MATextFieldView.onClearClick(mATextFieldView, view);
                return;
        }
    }
}
