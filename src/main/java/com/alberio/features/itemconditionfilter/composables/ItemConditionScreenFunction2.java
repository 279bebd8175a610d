/*
 * A two-argument callback that takes a Composer and a boxed int. It forwards them, together with
 * the stored screen state, change callback, click callback and changed value, to either
 * recomposeSetup (kind 0) or recomposeScreen (any other kind). All the captured values are final,
 * so every invoke passes the same ones.
 */
package com.alberio.features.itemconditionfilter.composables;

import androidx.compose.runtime.Composer;

import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemConditionScreenFunction2 implements Function2 {
    public final int kind;
    public final int changed;
    public final Function0 onClick;
    public final Function1 onChange;
    public final ItemConditionFilterSearchUiState state;

    /**
     * The kind comes last and the changed value comes just before it, which is the reverse of the
     * order the fields are listed in.
     */
    public ItemConditionScreenFunction2(ItemConditionFilterSearchUiState itemConditionFilterSearchUiState, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.state = itemConditionFilterSearchUiState;
        this.onChange = function1;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The Integer is unboxed before the branch, so a null second argument fails here whatever
        // the kind.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ItemConditionSearchFilterScreenKt.recomposeSetup(this.state, this.onChange, this.onClick, this.changed, composer, intValue);
            default:
                return ItemConditionSearchFilterScreenKt.recomposeScreen(this.state, this.onChange, this.onClick, this.changed, composer, intValue);
        }
    }
}
