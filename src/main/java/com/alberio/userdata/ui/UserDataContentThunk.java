/*
 * Exposes three parameterless preview callbacks as a Function0 that holds no state but the
 * selector.
 */
package com.alberio.userdata.ui;

import kotlin.jvm.functions.Function0;

public final class UserDataContentThunk implements Function0 {
    // Picks which singleton callback this function forwards to.
    public final int selector;

    public UserDataContentThunk(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 uses the preview action, 1 the download click, and every other value the
        // delete click.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$UserDataScreenKt$4.onPreviewAction();
            case 1:
                return ComposableSingletons$UserDataScreenKt$9.onPreviewDownloadClick();
            default:
                return ComposableSingletons$UserDataScreenKt$9.onPreviewDeleteClick();
        }
    }
}
