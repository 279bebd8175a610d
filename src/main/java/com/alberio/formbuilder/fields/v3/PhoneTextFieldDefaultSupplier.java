/*
 * Supplies a Function0 whose every invoke returns
 * ComposableSingletons$PhoneTextFieldViewKt$2.create().
 */
package com.alberio.formbuilder.fields.v3;

import kotlin.jvm.functions.Function0;

public final class PhoneTextFieldDefaultSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PhoneTextFieldViewKt$2.create();
    }
}
