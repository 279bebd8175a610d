package com.alberio.login.signinEmail.signup.views;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Captures the inputs of the password policy composable as a two-argument Kotlin function. When
 * invoked with a Composer and an int, it forwards those together with the stored text, two flags
 * and changed value to recomposePasswordPolicy.
 */
public final class PasswordPolicyLambda implements Function2 {
    public final String text;
    public final boolean firstCondition;
    public final boolean secondCondition;
    public final int changed;

    /**
     * The int parameter comes second here but is stored as changed and passed after both booleans.
     */
    public PasswordPolicyLambda(String str, int i, boolean z, boolean z2) {
        this.text = str;
        this.firstCondition = z;
        this.secondCondition = z2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing the second argument throws NullPointerException if it is null.
        int intValue = (Integer) obj2;
        return PasswordPolicyViewKt.recomposePasswordPolicy(this.text, this.firstCondition, this.secondCondition, this.changed, composer, intValue);
    }
}
