/*
 * Supplies a value built from a ProtectionInput and an Android Context. Each get call passes both,
 * as stored at construction, to ProtectionHelper.fromInput and returns the result as an Object.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.common.ProtectionInput;

import com.welrorel.protection.functional.ProtectionSupplier;

final class ProtectionInputSupplier implements ProtectionSupplier {
    private final ProtectionInput input;
    private final Context context;

    public ProtectionInputSupplier(ProtectionInput protectionInput, Context context) {
        this.input = protectionInput;
        this.context = context;
    }

    @Override
    public final Object get() {
        // The result is not kept here, so each call goes through ProtectionHelper again.
        return ProtectionHelper.fromInput(this.input, this.context);
    }

}
