/*
 * No-argument action holding CodeVerificationInteractions. Variant 0 runs runScreenInteraction on
 * CodeVerificationScreenKt$CodeVerificationScreen$1, and any other variant runs runInteraction on
 * CodeVerificationScreenKt, each with the same interactions object.
 */
package com.alberio.phoneverification.codeVerification;

import kotlin.jvm.functions.Function0;

public final class CodeVerificationInteractionsAction implements Function0 {
    public final int variant;
    public final CodeVerificationInteractions interactions;

    public CodeVerificationInteractionsAction(CodeVerificationInteractions codeVerificationInteractions, int variant) {
        this.variant = variant;
        this.interactions = codeVerificationInteractions;
    }

    @Override
    public final Object invoke() {
        // The chosen function's result is returned as is.
        switch (this.variant) {
            case 0:
                return CodeVerificationScreenKt$CodeVerificationScreen$1.runScreenInteraction(this.interactions);
            default:
                return CodeVerificationScreenKt.runInteraction(this.interactions);
        }
    }
}
