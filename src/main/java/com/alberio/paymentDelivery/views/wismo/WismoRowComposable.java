/*
 * Captures the arguments for one timeline row and, when invoked with a Composer and an Integer,
 * forwards them to one of two row functions in WismoRowKt chosen by variant. Both targets take the
 * same parameter list. They differ only in the type of text: a String for variant 0 and an
 * AnnotatedString for any other value.
 */
package com.alberio.paymentDelivery.views.wismo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimelineStateProgress;

import kotlin.jvm.functions.Function2;

public final class WismoRowComposable implements Function2 {
    public final int variant;
    public final WismoTimelineStateProgress state;
    public final String label;

    /**
     * The caller must pair text with the matching variant, because invoke casts it to String or
     * AnnotatedString. A plain CharSequence of another type, or a text of the wrong kind for the
     * variant, throws ClassCastException there.
     */
    public WismoRowComposable(WismoTimelineStateProgress state, String label, CharSequence text, boolean completed, float progress, Function2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.label = label;
        this.text = text;
        this.completed = completed;
        this.progress = progress;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kept as CharSequence so that either kind of text fits in one field.
     */
    public final CharSequence text;
    public final boolean completed;
    public final float progress;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // For example, variant 0 with the text "Shipped" casts to String and succeeds.
                // Variant 0 with an AnnotatedString would throw on this line.
                return WismoRowKt.wismoRowTextRestart(this.state, this.label, (String) this.text, this.completed, this.progress, this.content, this.changed, this.defaults, composer2, (Integer) intValue);
            }
            default: {
                Composer composer2 = (Composer) composer;
                return WismoRowKt.wismoRowAnnotatedTextRestart(this.state, this.label, (AnnotatedString) this.text, this.completed, this.progress, this.content, this.changed, this.defaults, composer2, (Integer) intValue);
            }
        }
    }
}
