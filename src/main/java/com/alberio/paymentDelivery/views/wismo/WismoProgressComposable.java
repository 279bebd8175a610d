/*
 * Holds one progress value and one argument and, when invoked with a Composer and an Integer,
 * forwards them to one of three progress-drawing functions chosen by variant. All fields are final
 * and set once in the constructor, so every invocation passes the same captured values. Only the
 * Composer and the Integer come from the caller.
 */
package com.alberio.paymentDelivery.views.wismo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.components.ui.composables.MALinearProgressIndicatorKt;
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimelineStateProgress;

import kotlin.jvm.functions.Function2;

public final class WismoProgressComposable implements Function2 {
    /**
     * Picks the target: 0 and 1 go to the two VerticalTimelineKt functions, and any other value
     * goes to the linear indicator.
     */
    public final int variant;
    /**
     * Typed as Object because its real type depends on variant: a WismoTimelineStateProgress for 0
     * and 1, and a Modifier otherwise. A mismatch fails with ClassCastException in invoke.
     */
    public final Object argument;
    public final float progress;
    public final int changed;

    public WismoProgressComposable(Object argument, float progress, int changed, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                return VerticalTimelineKt.timelineProgressBarRestart((WismoTimelineStateProgress) this.argument, this.progress, this.changed, composer2, (Integer) intValue);
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                return VerticalTimelineKt.timelineProgressLineRestart((WismoTimelineStateProgress) this.argument, this.progress, this.changed, composer2, (Integer) intValue);
            }
            // Reached for every variant except 0 and 1, negative values included.
            default: {
                Composer composer2 = (Composer) composer;
                return MALinearProgressIndicatorKt.linearProgressIndicatorRestart((Modifier) this.argument, this.progress, this.changed, composer2, (Integer) intValue);
            }
        }
    }
}
