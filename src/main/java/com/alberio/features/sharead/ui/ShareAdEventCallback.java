/*
 * Passes each event to one fixed handler; the cast throws ClassCastException for any argument that
 * is not a ShareAdEvent.
 */
package com.alberio.features.sharead.ui;

import com.alberio.features.sharead.entities.ShareAdEvent;

import kotlin.jvm.functions.Function1;

public final class ShareAdEventCallback implements Function1 {
    @Override
    public final Object invoke(Object event) {
        return ComposableSingletons$ShareAdAfterFavScreenKt$4.onEvent((ShareAdEvent) event);
    }
}
