/*
 * Replays a favorite button composable, either the ad card row one or the new carousel card one.
 * It passes a modifier, an enabled flag, a click callback and an int of flags captured at
 * construction, followed by the Composer and changed int from invoke.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.ui.carousel.composables.NewAdCarouselCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables, chosen by selector, with the captured arguments.
public final class AdCarouselComposableDispatcher implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only selector 0 picks the ad card row version. 1 and any other value give the carousel
        // icon button.
        switch (this.selector) {
            case 0:
                return AdCardRowKt.favoriteButtonContent(this.modifier, this.isEnabled, this.onClick, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return NewAdCarouselCardKt.favoriteIconButtonContent(this.modifier, this.isEnabled, this.onClick, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public AdCarouselComposableDispatcher(Modifier modifier, boolean isEnabled, Function0 onClick, int flags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    public final boolean isEnabled;
    public final Modifier modifier;
    public final int selector;
    public final int flags;
    public final Function0 onClick;
}
