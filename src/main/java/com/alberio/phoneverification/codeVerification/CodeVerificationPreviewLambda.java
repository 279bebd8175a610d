/*
 * Stateless no-argument callback that returns the result of previewAction on every call.
 */
package com.alberio.phoneverification.codeVerification;

import kotlin.jvm.functions.Function0;

public final class CodeVerificationPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$CodeVerificationScreenKt$2.previewAction();
    }
}
