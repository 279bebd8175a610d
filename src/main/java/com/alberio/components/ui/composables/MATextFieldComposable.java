/*
 * Wraps two text field sub-composables, the error line and the helper text, as one Function2 that
 * receives a Composer and an Integer. Both use the same captured modifier, text, content and two
 * ints, and the variant alone decides which helper they go to.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

public final class MATextFieldComposable implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    public final Modifier modifier;
    public final AnnotatedString text;
    public final Function2 content;
    /**
     * Both branches pass the two ints on unchanged, in the same order, ahead of the Composer.
     */
    public final int changed;
    public final int defaults;

    public MATextFieldComposable(Modifier modifier, AnnotatedString annotatedString, Function2 function2, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.text = annotatedString;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the error helper, and every other value draws helper text. A null Integer
        // would throw on unboxing.
        if (this.variant == 0) {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            return MATextFieldKt.invokeMATextFieldError(this.modifier, this.text, this.content, this.changed, this.defaults, composer, intValue);
        }
        Composer composer2 = (Composer) obj;
        int intValue2 = (Integer) obj2;
        return MATextFieldKt.invokeMATextFieldHelperText(this.modifier, this.text, this.content, this.changed, this.defaults, composer2, intValue2);
    }
}
