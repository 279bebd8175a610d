/*
 * One-argument callback that forwards a value to a handler in CodeVerificationScreenKt. With
 * variant 0 the value is a Float, passed along with CodeVerificationInteractions. Otherwise it is
 * a String, passed along with a MutableState.
 */
package com.alberio.phoneverification.codeVerification;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class CodeVerificationCallback implements Function1 {
    public final int variant;
    public final Object target;

    public CodeVerificationCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Unboxing throws NullPointerException on a null value and ClassCastException on a
                // non-Float value.
                return CodeVerificationScreenKt.onFloatValueChange((CodeVerificationInteractions) this.target, ((Float) value).floatValue());
            default:
                return CodeVerificationScreenKt.onCodeTextChange((MutableState) this.target, (String) value);
        }
    }
}
