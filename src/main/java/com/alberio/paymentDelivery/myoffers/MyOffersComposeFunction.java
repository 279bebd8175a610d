package com.alberio.paymentDelivery.myoffers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument Compose callback that receives a Composer and a boxed int, and forwards both,
 * together with values captured at construction, to one of three MyOffersScreenKt update
 * functions. The selector fixes how the untyped primary and secondary slots are cast: state and
 * Page for 0, state and a Function0 for 1, and Modifier and List for any other value. The captured
 * changed value is passed through unaltered beside the runtime int.
 */
public final class MyOffersComposeFunction implements Function2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final MyOffersInteractions interactions;
    public final int changed;

    /**
     * Always produces selector 0 and stores the Page in the secondary slot, so the casts in branch
     * 0 hold by construction.
     */
    public MyOffersComposeFunction(MyOffersUiState myOffersUiState, MyOffersInteractions myOffersInteractions, Page page, int i) {
        this.variant = 0;
        this.primary = myOffersUiState;
        this.interactions = myOffersInteractions;
        this.secondary = page;
        this.changed = i;
    }

    /**
     * The caller must pair the selector with matching slot types. Selector 1 expects a
     * MyOffersUiState and a Function0, and any other value expects a Modifier and a List; a
     * mismatch fails only when invoke runs.
     */
    public MyOffersComposeFunction(Object primary, Object secondary, MyOffersInteractions myOffersInteractions, int i, int i2) {
        this.variant = i2;
        this.primary = primary;
        this.secondary = secondary;
        this.interactions = myOffersInteractions;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument is unboxed with intValue, so a null or non-Integer value
                // throws here before any screen code runs.
                return MyOffersScreenKt.updatePageContentScope((MyOffersUiState) this.primary, this.interactions, (Page) this.secondary, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MyOffersScreenKt.updateMyOffersStateScope((MyOffersUiState) this.primary, (Function0) this.secondary, this.interactions, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MyOffersScreenKt.updateLoadedScope((Modifier) this.primary, (List) this.secondary, this.interactions, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
