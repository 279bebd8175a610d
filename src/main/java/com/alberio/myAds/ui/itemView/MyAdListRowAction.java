/*
 * Wraps one row click handler of MyAdListRowView as a no-argument function. The view and the
 * AdListRow are bound at construction so that invoke can pass both to the chosen static handler.
 */
package com.alberio.myAds.ui.itemView;

import com.alberio.adListCommon.viewModel.AdListRow;

import kotlin.jvm.functions.Function0;

public final class MyAdListRowAction implements Function0 {
    // Selects which row callback is invoked.
    public final int actionId;
    public final MyAdListRowView view;
    public final AdListRow row;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 1 and 2 map to the row, more-options and renew clicks, and every other id, such
        // as 3, runs the highlight handler.
        switch (this.actionId) {
            case 0:
                return MyAdListRowView.onRowClicked(this.view, this.row);
            case 1:
                return MyAdListRowView.onMoreOptionsClicked(this.view, this.row);
            case 2:
                return MyAdListRowView.onRenewClicked(this.view, this.row);
            default:
                return MyAdListRowView.onHighlightClicked(this.view, this.row);
        }
    }

    public MyAdListRowAction(MyAdListRowView myAdListRowView, AdListRow adListRow, int actionId) {
        this.actionId = actionId;
        this.view = myAdListRowView;
        this.row = adListRow;
    }
}
