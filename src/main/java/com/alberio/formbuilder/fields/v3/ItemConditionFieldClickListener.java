/*
 * Routes clicks on MAItemConditionFieldView to its condition handler or its info handler, with the
 * choice fixed for each instance by caseId.
 */
package com.alberio.formbuilder.fields.v3;

import android.view.View;

public final class ItemConditionFieldClickListener implements View.OnClickListener {
    /**
     * Zero selects onConditionClick; any other value selects onInfoClick, and both receive the
     * field view first and the clicked View second.
     */
    public final int caseId;
    public final MAItemConditionFieldView fieldView;

    public ItemConditionFieldClickListener(MAItemConditionFieldView mAItemConditionFieldView, int i) {
        this.caseId = i;
        this.fieldView = mAItemConditionFieldView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        MAItemConditionFieldView mAItemConditionFieldView = this.fieldView;
        switch (i) {
            case 0:
                MAItemConditionFieldView.onConditionClick(mAItemConditionFieldView, view);
                return;
            default:
                MAItemConditionFieldView.onInfoClick(mAItemConditionFieldView, view);
                return;
        }
    }
}
