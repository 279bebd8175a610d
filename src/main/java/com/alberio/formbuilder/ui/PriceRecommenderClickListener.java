/*
 * Lets one View.OnClickListener class serve three buttons of PriceRecommenderBottomSheetActivity.
 * Kind 0 calls the primary-button handler, kind 1 the secondary-button handler, and any other kind
 * the close handler. Each handler gets the activity and the clicked view.
 */
package com.alberio.formbuilder.ui;

import android.view.View;

public final class PriceRecommenderClickListener implements View.OnClickListener {
    public final int kind;
    public final PriceRecommenderBottomSheetActivity activity;


    public PriceRecommenderClickListener(PriceRecommenderBottomSheetActivity priceRecommenderBottomSheetActivity, int i) {
        this.kind = i;
        this.activity = priceRecommenderBottomSheetActivity;
    }

    @Override
    public final void onClick(View view) {
        // A kind outside 0 and 1, such as 2, falls to the close handler.
        switch (this.kind) {
            case 0:
                PriceRecommenderBottomSheetActivity.onPrimaryButtonClick(this.activity, view);
                return;
            case 1:
                PriceRecommenderBottomSheetActivity.onSecondaryButtonClick(this.activity, view);
                return;
            default:
                PriceRecommenderBottomSheetActivity.onCloseButtonClick(this.activity, view);
                return;
        }
    }
}
