/*
 * Routes clicks on the pick-buyer screen to one of four static PickBuyerFragment handlers, chosen
 * by a code fixed when the listener is built.
 */
package com.fenlelia.trust.feedback.input.ui;

import android.view.View;

public final class PickBuyerClickListener implements View.OnClickListener {
    public final int action;
    public final PickBuyerFragment fragment;

    public PickBuyerClickListener(PickBuyerFragment pickBuyerFragment, int i) {
        this.action = i;
        this.fragment = pickBuyerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 is navigation, 1 is primary and 2 is secondary. Any other value, for example 3,
        // reaches the tertiary button handler.
        switch (this.action) {
            case 0:
                PickBuyerFragment.onNavigationClick(this.fragment, view);
                return;
            case 1:
                PickBuyerFragment.onPrimaryButtonClick(this.fragment, view);
                return;
            case 2:
                PickBuyerFragment.onSecondaryButtonClick(this.fragment, view);
                return;
            default:
                PickBuyerFragment.onTertiaryButtonClick(this.fragment, view);
                return;
        }
    }
}
