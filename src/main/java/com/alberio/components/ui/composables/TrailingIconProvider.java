/*
 * Gathers five argument-free click callbacks: clearing either search field, opening a banner link,
 * requesting focus on an expanded picker, and removing a suggestion. Each reads its two untyped
 * slots as the types its handler needs.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.UriHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrailingIconProvider implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    /**
     * Declared before first, but the general constructor fills first from its first argument.
     */
    public final Object second;
    public final Object first;

    public TrailingIconProvider(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The default branch covers variant 4 and any other unlisted value.
        switch (this.variant) {
            case 0:
                return SearchTextFieldKt$SearchTextField$trailingIcon$1.clearText((MutableState) this.first, (Function1) this.second);
            case 1:
                return SearchTextFieldWithSuggesterKt$SearchTextFieldWithSuggester$trailingIcon$1.onClearSearchClicked((MutableState) this.first, (Function0) this.second);
            case 2:
                return BannerImageKt.openUriOnClick((UriHandler) this.first, (String) this.second);
            case 3:
                return MAPickerFieldKt.requestFocusIfExpanded((MutableState) this.first, (FocusRequester) this.second);
            default:
                return SearchTextFieldWithSuggesterKt.notifySuggestionRemoved((Function1) this.second, (Suggestion) this.first);
        }
    }

    /**
     * Takes the Function1 before the Suggestion but stores them as second and first, the layout
     * variant 4 reads back.
     */
    public TrailingIconProvider(Function1 function1, Suggestion suggestion) {
        this.variant = 4;
        this.second = function1;
        this.first = suggestion;
    }
}
