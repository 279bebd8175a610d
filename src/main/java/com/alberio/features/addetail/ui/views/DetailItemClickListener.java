/*
 * Routes a view click to one of two static handlers, chosen by the integer fixed at construction;
 * the stored item view is cast to the subtype that handler expects and passed along with the
 * clicked view.
 */
package com.alberio.features.addetail.ui.views;

import android.view.View;

public final class DetailItemClickListener implements View.OnClickListener {
    // Selects which click handler onClick() runs.
    public final int classId;
    public final DetailItemView itemView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            // Only 0 reaches the report-abuse handler; every other value falls to the
            // seller-profile branch, so the item view must then be a SellerProfileView or the cast
            // throws ClassCastException.
            case 0:
                DetailReportAbuseView.onReportAbuseClick((DetailReportAbuseView) this.itemView, view);
                return;
            default:
                SellerProfileView.onSellerProfileClick((SellerProfileView) this.itemView, view);
                return;
        }
    }

    public DetailItemClickListener(DetailItemView detailItemView, int i) {
        this.classId = i;
        this.itemView = detailItemView;
    }
}
