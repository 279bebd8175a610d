/*
 * Replays a call to the big, car or small ad card composable with values fixed at construction:
 * the card model, the action handler, an enabled flag and an int of flags. These are followed by
 * the Composer and the unboxed int given to invoke.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.adListCommon.ui.AdListItemActionHandler;
import com.alberio.ui.adCards.AdCardViewModel;

import kotlin.jvm.functions.Function2;

// Re-invokes one of the ad card composables, chosen by selector, with the captured arguments.
public final class AdCardRowComposableDispatcher implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 and 1 are matched. Selector 2, or any other value, recomposes the small ad card
        // row.
        switch (this.selector) {
            case 0:
                return AdCardRowKt.recomposeBigAdCard(this.adCardModel, this.actionHandler, this.isEnabled, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AdCardRowKt.recomposeCarAdCard(this.adCardModel, this.actionHandler, this.isEnabled, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SmallAdCardRowKt.recomposeSmallAdCardRow(this.adCardModel, this.actionHandler, this.isEnabled, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * The fields are final and set once, so each invoke forwards the same model and handler.
     * Showing a changed model needs a new instance.
     */
    public AdCardRowComposableDispatcher(AdCardViewModel adCardViewModel, AdListItemActionHandler adListItemActionHandler, boolean isEnabled, int flags, int selector) {
        this.selector = selector;
        this.adCardModel = adCardViewModel;
        this.actionHandler = adListItemActionHandler;
        this.isEnabled = isEnabled;
        this.flags = flags;
    }

    public final int flags;
    public final int selector;
    public final boolean isEnabled;
    public final AdCardViewModel adCardModel;
    public final AdListItemActionHandler actionHandler;
}
