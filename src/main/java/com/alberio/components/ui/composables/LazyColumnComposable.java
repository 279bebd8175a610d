/*
 * Stores every argument for a lazy column with a scrollbar and forwards them, with the Composer
 * and int supplied at call time, to invokeLazyColumnWithScrollbar. It has no classId, so every
 * invocation takes the same path. The forwarded order differs from the field order: state,
 * contentPadding and the two scrollbar floats come right after modifier.
 */
package com.alberio.components.ui.composables;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnComposable implements Function2 {
    public final boolean reverseLayout;
    public final int changedFlags;
    public final int defaultFlags;
    public final float scrollbarThickness;
    public final float scrollbarPadding;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Function1 content;
    public final FlingBehavior flingBehavior;
    public final LazyListState state;
    public final Modifier modifier;
    public final PaddingValues contentPadding;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // The casts run on every call. obj must be a Composer, and a null obj2 fails on
            // intValue before anything is forwarded.
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return LazyColumnWithScrollbarKt.invokeLazyColumnWithScrollbar(modifier, state, contentPadding, scrollbarThickness, scrollbarPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, content, changedFlags, defaultFlags, composer, intValue);
        }

    /**
     * f becomes scrollbarThickness and f2 becomes scrollbarPadding. Because both are float,
     * swapping them at a call site still compiles but exchanges the two values.
     */
    public LazyColumnComposable(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, float f, float f2, boolean z, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, FlingBehavior flingBehavior, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = paddingValues;
        this.scrollbarThickness = f;
        this.scrollbarPadding = f2;
        this.reverseLayout = z;
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
        this.flingBehavior = flingBehavior;
        this.content = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
