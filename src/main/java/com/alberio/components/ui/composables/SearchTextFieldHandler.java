/*
 * Handles the search field's keyboard search action and value changes. Variants 0 and 1 serve the
 * stateful field holding a MutableState, and other variants serve the stateless field holding a
 * String. Each passes the stored callback to the matching handler.
 */
package com.alberio.components.ui.composables;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class SearchTextFieldHandler implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;
    // MutableState for variants 0 and 1, String otherwise.
    public final Object value;
    public final Function1 callback;

    /**
     * Takes the value first and the variant second. The value must be a MutableState for 0 and 1
     * and a String otherwise, or the cast in invoke fails.
     */
    public SearchTextFieldHandler(Object obj, int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            if (this.variant != 1) {
                return SearchTextFieldKt$StatelessSearchTextField$3$1.onSearchAction(this.callback, (String) this.value, (KeyboardActionScope) obj);
            }
            Function1 function1 = this.callback;
            return SearchTextFieldKt$SearchTextField$3$1.onValueChange((MutableState) this.value, function1, (TextFieldValue) obj);
        }
        Function1 function12 = this.callback;
        return SearchTextFieldKt$SearchTextField$3$1.onSearchAction(function12, (MutableState) this.value, (KeyboardActionScope) obj);
    }

    /**
     * Fixes variant 1, the value-change path, so invoke expects a TextFieldValue argument.
     */
    public SearchTextFieldHandler(MutableState mutableState, Function1 function1) {
        this.variant = 1;
        this.callback = function1;
        this.value = mutableState;
    }
}
