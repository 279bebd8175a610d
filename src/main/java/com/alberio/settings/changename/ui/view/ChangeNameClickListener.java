/*
 * Routes a view click to one of two static click handlers of ChangeNameActivity, chosen by the
 * case id given at construction, passing along the stored activity and the clicked view.
 */
package com.alberio.settings.changename.ui.view;

import android.view.View;

public final /* synthetic */ class ChangeNameClickListener implements View.OnClickListener {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ ChangeNameActivity activity;

    public /* synthetic */ ChangeNameClickListener(ChangeNameActivity changeNameActivity, int i) {
        this.caseId = i;
        this.activity = changeNameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ChangeNameActivity.onPrimaryClick(this.activity, view);
                return;
            // Every case id except 0, negatives included, reaches the secondary handler.
            default:
                ChangeNameActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
