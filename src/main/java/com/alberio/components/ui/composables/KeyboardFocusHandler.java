/*
 * Serves three Function1 callbacks with one class. Variants 0 and 1 pass focus changes of the two
 * search text field forms on with a keyboard controller. Variant 2 turns a Modifier into a
 * toggle-clickable one for the checkbox. The untyped target field holds whichever object the
 * variant needs.
 */
package com.alberio.components.ui.composables;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

public final class KeyboardFocusHandler implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;
    // SoftwareKeyboardController for variants 0 and 1, Function1 otherwise.
    public final Object target;
    public final boolean flag;

    /**
     * Used for the checkbox toggle. It fixes variant 2 so that target is read back as a Function1.
     */
    public KeyboardFocusHandler(Function1 function1, boolean z) {
        this.variant = 2;
        this.target = function1;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any variant other than 0 and 1 takes the checkbox path, so a keyboard controller stored
        // under such a value would fail the Function1 cast.
        if (this.variant != 0) {
            if (this.variant != 1) {
                boolean z = this.flag;
                Function1 function1 = (Function1) this.target;
                Modifier modifier = (Modifier) obj;
                return MACheckBoxKt.toggleClickable(function1, z, modifier);
            }
            SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.target;
            return SearchTextFieldKt$StatelessSearchTextField$3$1.onFocusChange(this.flag, softwareKeyboardController, (FocusState) obj);
        }
        SoftwareKeyboardController softwareKeyboardController2 = (SoftwareKeyboardController) this.target;
        return SearchTextFieldKt$SearchTextField$3$1.onFocusChange(this.flag, softwareKeyboardController2, (FocusState) obj);
    }

    /**
     * The caller supplies 0 or 1 here. Any other value would route the controller into the
     * checkbox branch.
     */
    public KeyboardFocusHandler(boolean z, SoftwareKeyboardController softwareKeyboardController, int i) {
        this.variant = i;
        this.flag = z;
        this.target = softwareKeyboardController;
    }
}
