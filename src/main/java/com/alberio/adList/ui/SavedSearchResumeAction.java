/*
 * Function0 wrapping a captured close callback: kind 0 routes it through the SavedSearchResume
 * helper invokeCloseClicked, and any other value through runOnCloseClicked on the activity class.
 */
package com.alberio.adList.ui;

import kotlin.jvm.functions.Function0;

public final class SavedSearchResumeAction implements Function0 {
    /**
     * Selects the helper; both receive the same captured Function0.
     */
    public final int kind;
    public final Function0 value;

    public SavedSearchResumeAction(Function0 function0, int i) {
        this.kind = i;
        this.value = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BottomSheetAlertCreatedResumeActivity$SavedSearchResume$2.invokeCloseClicked(this.value);
            default:
                return BottomSheetAlertCreatedResumeActivity.runOnCloseClicked(this.value);
        }
    }
}
