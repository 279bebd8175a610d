/*
 * Captures an exception, a ScaffoldState and an int. When invoked with a Composer and an Integer,
 * it hands them to an error function: the code-verification one for variant 0, and the
 * phone-verification one for any other value. Both targets take the same parameters, so one class
 * serves both screens and only variant decides which function is called.
 */
package com.alberio.phoneverification.codeVerification;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;

import com.alberio.phoneverification.sendVerificationCode.PhoneVerificationScreenKt;

import kotlin.jvm.functions.Function2;

public final class CodeVerificationErrorComposable implements Function2 {
    public final int variant;
    /**
     * The same captured exception and scaffold state are passed on every invocation, and nothing
     * here reads or replaces them.
     */
    public final Exception error;
    public final ScaffoldState scaffoldState;
    public final int changed;

    public CodeVerificationErrorComposable(Exception exc, ScaffoldState scaffoldState, int changed, int variant) {
        this.variant = variant;
        this.error = exc;
        this.scaffoldState = scaffoldState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                return CodeVerificationScreenKt.codeVerificationErrorRestart(this.error, this.scaffoldState, this.changed, composer2, (Integer) intValue);
            }
            // Covers every variant except 0, so a value meant for the code screen but set wrongly
            // lands on the phone screen's function.
            default: {
                Composer composer2 = (Composer) composer;
                return PhoneVerificationScreenKt.phoneVerificationErrorRestart(this.error, this.scaffoldState, this.changed, composer2, (Integer) intValue);
            }
        }
    }
}
