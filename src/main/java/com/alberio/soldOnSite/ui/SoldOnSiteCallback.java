/*
 * Exposes three no-argument actions of SoldOnSiteActivity as one Function0 type. The case id set
 * at construction decides whether invoke calls onConfirmAction, onCancelAction or onCloseAction on
 * the stored activity.
 */
package com.alberio.soldOnSite.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SoldOnSiteCallback implements Function0 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ SoldOnSiteActivity activity;

    public /* synthetic */ SoldOnSiteCallback(SoldOnSiteActivity soldOnSiteActivity, int i) {
        this.caseId = i;
        this.activity = soldOnSiteActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return SoldOnSiteActivity.onConfirmAction(this.activity);
            case 1:
                return SoldOnSiteActivity.onCancelAction(this.activity);
            // Ids other than 0 and 1 all run onCloseAction.
            default:
                return SoldOnSiteActivity.onCloseAction(this.activity);
        }
    }
}
