/*
 * Adapts ProtectionHelper.fromSignatures to ProtectionFunction. INSTANCE is one shared object
 * created when the class loads.
 */
package com.welrorel.protection.android;

import android.content.pm.Signature;

import com.welrorel.protection.functional.ProtectionFunction;

final class SignaturesFunction implements ProtectionFunction {
    public static final SignaturesFunction INSTANCE;

    @Override
    public final Object apply(Object t) {
        // Throws ClassCastException for any argument that is not a Signature array; null passes
        // the cast.
        return ProtectionHelper.fromSignatures((Signature[]) t);
    }

    public SignaturesFunction() {}

    static {
        INSTANCE = new SignaturesFunction();
    }
}
