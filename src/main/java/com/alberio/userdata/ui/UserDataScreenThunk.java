/*
 * Binds a screen interaction object and one extra argument into a Function0 for either a delete
 * confirmation or a download click. The meaning of the stored argument depends on the selector, so
 * the two must be set together.
 */
package com.alberio.userdata.ui;

import androidx.compose.runtime.MutableState;

import com.alberio.userdata.logic.ExportUserDataStatus;

import kotlin.jvm.functions.Function0;

public final class UserDataScreenThunk implements Function0 {
    // Picks which screen callback this function forwards to.
    public final int selector;
    public final UserDataUiInteractions interactions;
    /**
     * Holds a MutableState for selector 0 or an ExportUserDataStatus otherwise; it is cast only
     * when invoke runs.
     */
    public final Object argument;

    public UserDataScreenThunk(UserDataUiInteractions userDataUiInteractions, Object obj, int selector) {
        this.selector = selector;
        this.interactions = userDataUiInteractions;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector other than 0 goes to the download click handler.
        switch (this.selector) {
            case 0:
                return UserDataScreenKt.confirmDeleteAccount(this.interactions, (MutableState) this.argument);
            default:
                return UserDataScreenKt.onDownloadButtonClick(this.interactions, (ExportUserDataStatus) this.argument);
        }
    }
}
