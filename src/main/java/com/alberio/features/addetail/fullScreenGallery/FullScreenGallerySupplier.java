/*
 * Zero-argument counterpart of FullScreenGalleryIntDispatcher. The kind code chosen at
 * construction picks which gallery composable singleton's emptyAction runs: kind 0 uses the $2
 * singleton, kind 1 the $3 singleton and any other value the $4 singleton.
 */
package com.alberio.features.addetail.fullScreenGallery;

import kotlin.jvm.functions.Function0;

public final class FullScreenGallerySupplier implements Function0 {
    public final int kind;

    public FullScreenGallerySupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$FullScreenGalleryComposableKt$2.emptyAction();
            case 1:
                return ComposableSingletons$FullScreenGalleryComposableKt$3.emptyAction();
            default:
                return ComposableSingletons$FullScreenGalleryComposableKt$4.emptyAction();
        }
    }
}
