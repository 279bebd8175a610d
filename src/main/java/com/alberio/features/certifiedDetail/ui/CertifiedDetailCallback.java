/*
 * Holds a single untyped target that invoke() casts according to classId: an activity for cases 0
 * and 1, or a Function0 in the default branch, which is handed to the close-click helper.
 */
package com.alberio.features.certifiedDetail.ui;

import kotlin.jvm.functions.Function0;

public final class CertifiedDetailCallback implements Function0 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CertifiedDetailActivity$onCreate$1$1.finishActivity((CertifiedDetailActivity) this.target);
            case 1:
                return CertifiedDetailActivity.presenterParameters((CertifiedDetailActivity) this.target);
            // Any classId other than 0 or 1 comes here, so target must then be a Function0 rather
            // than the activity.
            default:
                return CertifiedDetailScreenKt.invokeCloseClick((Function0) this.target);
        }
    }

    public CertifiedDetailCallback(Object target, int i) {
        this.classId = i;
        this.target = target;
    }
}
