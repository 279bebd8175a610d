/*
 * Forwards a one-argument Kotlin function call to BottomSheetLocationPickerActivity. Kind 0 passes
 * a String to onTextChanged, and any other kind passes an Integer position to onPositionSelected.
 */
package com.alberio.formbuilder.handler;

import kotlin.jvm.functions.Function1;

public final class BottomSheetLocationPickerCallback implements Function1 {
    public final int kind;
    public final BottomSheetLocationPickerActivity activity;


    public BottomSheetLocationPickerCallback(BottomSheetLocationPickerActivity bottomSheetLocationPickerActivity, int i) {
        this.kind = i;
        this.activity = bottomSheetLocationPickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BottomSheetLocationPickerActivity.onTextChanged(this.activity, (String) obj);
            default:
                // Unboxing here throws NullPointerException for a null argument.
                return BottomSheetLocationPickerActivity.onPositionSelected(this.activity, ((Integer) obj).intValue());
        }
    }
}
