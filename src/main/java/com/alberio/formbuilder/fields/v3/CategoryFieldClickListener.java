/*
 * Routes a click on MACategoryFieldView to its category handler or its clear handler, with the
 * choice fixed by caseId at construction.
 */
package com.alberio.formbuilder.fields.v3;

import android.view.View;

public final class CategoryFieldClickListener implements View.OnClickListener {
    /**
     * Zero selects onCategoryClick; every other value, negatives included, selects onClearClick.
     */
    public final int caseId;
    public final MACategoryFieldView fieldView;

    public CategoryFieldClickListener(MACategoryFieldView mACategoryFieldView, int i) {
        this.caseId = i;
        this.fieldView = mACategoryFieldView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        MACategoryFieldView mACategoryFieldView = this.fieldView;
        switch (i) {
            case 0:
                MACategoryFieldView.onCategoryClick(mACategoryFieldView, view);
                return;
            default:
                MACategoryFieldView.onClearClick(mACategoryFieldView, view);
                return;
        }
    }
}
