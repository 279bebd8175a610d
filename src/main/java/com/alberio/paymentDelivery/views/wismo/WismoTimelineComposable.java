/*
 * Captures a timeline state, a completion flag, a progress value and an int. When invoked with a
 * Composer and an Integer, it forwards them to one of three functions chosen by variant. Variants
 * 0 and 1 target the step and row functions in VerticalTimelineKt with a
 * WismoTimelineStateProgress. Any other variant targets WismoStatusAcceptedKt with a
 * WismoTimelineState.Accepted.
 */
package com.alberio.paymentDelivery.views.wismo;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoStatusAcceptedKt;
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimelineState;
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimelineStateProgress;

import kotlin.jvm.functions.Function2;

public final class WismoTimelineComposable implements Function2 {
    public final int variant;
    /**
     * Declared as Object because variants 0 and 1 need a WismoTimelineStateProgress while the
     * default case needs a WismoTimelineState.Accepted. The cast in invoke fails if state and
     * variant disagree.
     */
    public final Object state;
    public final boolean completed;

    public WismoTimelineComposable(Object state, boolean completed, float progress, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.completed = completed;
        this.progress = progress;
        this.changed = changed;
    }

    public final float progress;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                return VerticalTimelineKt.timelineProgressStepRestart((WismoTimelineStateProgress) this.state, this.completed, this.progress, this.changed, composer2, (Integer) intValue);
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                return VerticalTimelineKt.timelineProgressRowRestart((WismoTimelineStateProgress) this.state, this.completed, this.progress, this.changed, composer2, (Integer) intValue);
            }
            default: {
                Composer composer2 = (Composer) composer;
                // Reached for every variant other than 0 and 1, including negative ones, so an
                // unexpected variant ends up here instead of failing on the switch.
                return WismoStatusAcceptedKt.wismoStatusAcceptedRestart((WismoTimelineState.Accepted) this.state, this.completed, this.progress, this.changed, composer2, (Integer) intValue);
            }
        }
    }
}
