/*
 * Binds an input field and its ArrayAdapter to a Kotlin function that takes an adapter position.
 * Kind 0 calls showAdapterItem, and any other kind calls selectAdapterItem, each with both
 * captured objects and the position.
 */
package com.alberio.formbuilder.handler;

import android.widget.ArrayAdapter;

import com.alberio.components.ui.views.MaInputText;

import kotlin.jvm.functions.Function1;

public final class JobsAttributesTextAdapterCallback implements Function1 {
    public final int kind;
    public final MaInputText text;
    public final ArrayAdapter adapter;


    public JobsAttributesTextAdapterCallback(MaInputText maInputText, ArrayAdapter arrayAdapter, int i) {
        this.kind = i;
        this.text = maInputText;
        this.adapter = arrayAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is unboxed before the switch, so every kind needs a non-null Integer. A
        // null argument throws NullPointerException, and another type throws ClassCastException,
        // before either handler runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return JobsAttributesPickerActivity.showAdapterItem(this.text, this.adapter, intValue);
            default:
                return JobsAttributesPickerActivity.selectAdapterItem(this.text, this.adapter, intValue);
        }
    }
}
