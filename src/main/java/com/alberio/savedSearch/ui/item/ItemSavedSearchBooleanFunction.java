/*
 * Passes a Boolean into one of two alert-change handlers of the saved-search item view. The
 * interactions object and Compose MutableState captured at construction go along with it. Selector
 * 0 handles the email alert and any other value the push alert.
 */
package com.alberio.savedSearch.ui.item;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ItemSavedSearchBooleanFunction implements Function1 {
    public final ItemSavedSearchViewInteractions interactions;
    /**
     * Compose state handed unchanged to the handler on every call; both selectors use it.
     */
    public final MutableState state;
    // Selects which alert toggle callback invoke() forwards to.
    public final int classId;

    public ItemSavedSearchBooleanFunction(ItemSavedSearchViewInteractions interactions, MutableState state, int i) {
        this.classId = i;
        this.interactions = interactions;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        // Unboxing happens before the switch, so a null argument throws NullPointerException for
        // both selectors.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return ItemSavedSearchViewKt$ItemSavedSearchView$2.onEmailAlertChanged(this.interactions, this.state, booleanValue);
            default:
                return ItemSavedSearchViewKt$ItemSavedSearchView$2.onPushAlertChanged(this.interactions, this.state, booleanValue);
        }
    }
}
