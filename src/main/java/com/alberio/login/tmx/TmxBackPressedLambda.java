/*
 * Wraps four back-press handlers from the Tmx reject and review screens as one Kotlin Function0.
 * Each handler receives the same captured OnBackPressedDispatcher, and switching_field chooses
 * which one runs.
 */
package com.alberio.login.tmx;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class TmxBackPressedLambda implements Function0 {
    public final int switching_field;
    public final OnBackPressedDispatcher dispatcher;

    public TmxBackPressedLambda(OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        this.switching_field = i;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 1 go to the reject screen's two handlers, case 2 to the review screen's
        // first. Any other value, such as 3, goes to its second handler.
        switch (this.switching_field) {
            case 0:
                return TmxRejectScreenKt$TmxRejectScreen$1.dispatchBackPress(this.dispatcher);
            case 1:
                return TmxRejectScreenKt$TmxRejectScreen$2$1.dispatchBackPress(this.dispatcher);
            case 2:
                return TmxReviewScreenKt$TmxReviewScreen$1.handleBack(this.dispatcher);
            default:
                return TmxReviewScreenKt$TmxReviewScreen$2$2.handleBack(this.dispatcher);
        }
    }
}
