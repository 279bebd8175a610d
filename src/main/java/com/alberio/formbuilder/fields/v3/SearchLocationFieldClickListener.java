/*
 * Routes clicks on MASearchLocationFieldView to its location handler or its clear handler, with
 * the choice fixed for each instance by caseId.
 */
package com.alberio.formbuilder.fields.v3;

import android.view.View;

public final class SearchLocationFieldClickListener implements View.OnClickListener {
    /**
     * Zero selects onLocationClick and any other value selects onClearClick; both receive the
     * field view and the clicked View.
     */
    public final int caseId;
    public final MASearchLocationFieldView fieldView;

    public SearchLocationFieldClickListener(MASearchLocationFieldView mASearchLocationFieldView, int i) {
        this.caseId = i;
        this.fieldView = mASearchLocationFieldView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        MASearchLocationFieldView mASearchLocationFieldView = this.fieldView;
        switch (i) {
            case 0:
                MASearchLocationFieldView.onLocationClick(mASearchLocationFieldView, view);
                return;
            default:
                MASearchLocationFieldView.onClearClick(mASearchLocationFieldView, view);
                return;
        }
    }
}
