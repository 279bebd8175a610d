/*
 * Reacts to text field focus changes by passing the new FocusState, with a coroutine scope and a
 * bring-into-view requester, to a handler in the text field helpers. Variant 0 serves the
 * single-line field and any other value the multiline one.
 */
package com.alberio.components.ui.composables;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class BringIntoViewOnFocus implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final CoroutineScope scope;
    public final BringIntoViewRequester requester;

    public BringIntoViewOnFocus(CoroutineScope coroutineScope, BringIntoViewRequester bringIntoViewRequester, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.requester = bringIntoViewRequester;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a FocusState. Both branches cast it the same way and differ only in
        // the target handler.
        if (this.variant == 0) {
            BringIntoViewRequester bringIntoViewRequester = this.requester;
            return MATextFieldKt.onMATextFieldFocusChanged(this.scope, bringIntoViewRequester, (FocusState) obj);
        }
        BringIntoViewRequester bringIntoViewRequester2 = this.requester;
        return MATextFieldKt.onMultilineFocusChanged(this.scope, bringIntoViewRequester2, (FocusState) obj);
    }
}
