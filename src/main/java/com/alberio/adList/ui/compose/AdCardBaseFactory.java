package com.alberio.adList.ui.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Builds the clickable modifier of the big or the small ad card base, chosen by selector.
public final class AdCardBaseFactory implements Function2 {

    /**
     * The modifier and onClick arrive untyped and are cast, so callers must pass a Modifier and a
     * Function0.
     */
    @Override
    public final Object invoke(Object modifier, Object onClick) {
        switch (this.selector) {
            case 0:
                return AdCardRowKt$BigAdCardBase$1.clickableModifier((Modifier) modifier, (Function0) onClick);
            // Any selector other than 0 uses the small card base.
            default:
                return SmallAdCardRowKt$SmallAdCardBase$1.withClickable((Modifier) modifier, (Function0) onClick);
        }
    }

    public AdCardBaseFactory(int selector) {
        this.selector = selector;
    }

    public final int selector;
}
