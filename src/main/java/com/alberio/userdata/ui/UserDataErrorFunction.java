/*
 * Forwards a Throwable to a preview error callback as a Function1; an argument of any other type
 * fails the cast.
 */
package com.alberio.userdata.ui;

import kotlin.jvm.functions.Function1;

public final class UserDataErrorFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$UserDataScreenKt$4.onPreviewError((Throwable) obj);
    }
}
