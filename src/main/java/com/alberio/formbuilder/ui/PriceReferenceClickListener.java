/*
 * Lets one click listener class serve the three buttons of PriceReferenceBottomSheetActivity. Kind
 * 0 goes to the primary handler, kind 1 to the secondary handler, and every other kind to the
 * close handler. Each handler receives the activity and the clicked view.
 */
package com.alberio.formbuilder.ui;

import android.view.View;

public final class PriceReferenceClickListener implements View.OnClickListener {
    public final int kind;
    public final PriceReferenceBottomSheetActivity activity;


    public PriceReferenceClickListener(PriceReferenceBottomSheetActivity priceReferenceBottomSheetActivity, int i) {
        this.kind = i;
        this.activity = priceReferenceBottomSheetActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any kind besides 0 and 1 reaches the close handler.
        switch (this.kind) {
            case 0:
                PriceReferenceBottomSheetActivity.onPrimaryButtonClick(this.activity, view);
                return;
            case 1:
                PriceReferenceBottomSheetActivity.onSecondaryButtonClick(this.activity, view);
                return;
            default:
                PriceReferenceBottomSheetActivity.onCloseButtonClick(this.activity, view);
                return;
        }
    }
}
