/*
 * Integer-taking Kotlin function whose kind code picks which gallery composable singleton's
 * emptyIntAction receives the unboxed argument. Kind 0 uses the $2 singleton, kind 1 the $3
 * singleton and any other kind the $4 singleton. A null argument throws NullPointerException
 * during unboxing.
 */
package com.alberio.features.addetail.fullScreenGallery;

import kotlin.jvm.functions.Function1;

public final class FullScreenGalleryIntDispatcher implements Function1 {
    public final int kind;

    public FullScreenGalleryIntDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$FullScreenGalleryComposableKt$2.emptyIntAction(((Integer) obj).intValue());
            case 1:
                return ComposableSingletons$FullScreenGalleryComposableKt$3.emptyIntAction(((Integer) obj).intValue());
            default:
                return ComposableSingletons$FullScreenGalleryComposableKt$4.emptyIntAction(((Integer) obj).intValue());
        }
    }
}
