/*
 * Routes clicks to one of two handlers on AdListHeaderView, passing the captured header view and
 * the clicked View; variant 0 picks the action handler.
 */
package com.alberio.adListCommon.ui.itemviews;

import android.view.View;

public final class AdListHeaderClickListener implements View.OnClickListener {

    public final int variant;
    public final AdListHeaderView headerView;

    public AdListHeaderClickListener(AdListHeaderView headerView, int variant) {
        this.variant = variant;
        this.headerView = headerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        AdListHeaderView headerView = this.headerView;
        // Every variant other than 0, including negative values, runs the secondary handler.
        switch (variant) {
            case 0:
                AdListHeaderView.onHeaderActionClick(headerView, view);
                return;
            default:
                AdListHeaderView.onHeaderSecondaryClick(headerView, view);
                return;
        }
    }
}
