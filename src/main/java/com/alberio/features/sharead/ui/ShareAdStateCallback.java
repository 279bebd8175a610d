/*
 * Wraps two one-argument state updates in one function type. The variant set at construction
 * decides how the incoming value is cast and which handler writes it into the shared state.
 */
package com.alberio.features.sharead.ui;

import androidx.compose.runtime.MutableState;

import com.alberio.formbuilder.fields.v3.PhoneTextFieldViewKt;

import kotlin.jvm.functions.Function1;

public final class ShareAdStateCallback implements Function1 {
    // 0 updates the "do not show again" flag, anything else the phone text value
    public final int variant;
    public final MutableState state;

    public ShareAdStateCallback(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    // A null value throws NullPointerException on unboxing, and a non-Boolean
                    // throws ClassCastException.
                    boolean booleanValue = (Boolean) value;
                    return ShareAdAfterFavScreenKt.onDoNotShowAgainChanged(state, booleanValue);
                }
            default:
                return PhoneTextFieldViewKt.onValueChange(state, (String) value);
        }
    }
}
