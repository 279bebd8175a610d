package torvetia.lambdas;

import android.view.ViewGroup;

import com.alberio.ui.adCards.composables.TorveTiaKt;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument function that calls attachAdSlots or releaseAdSlots on the stored container.
 */
public final /* synthetic */ class AdCardsSlotLambda implements Function0 {

    // Selects which TorveTiaKt action this lambda forwards to.
    public final /* synthetic */ int variant;
    public final /* synthetic */ ViewGroup container;

    public /* synthetic */ AdCardsSlotLambda(ViewGroup viewGroup, int variant) {
        this.variant = variant;
        this.container = viewGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TorveTiaKt.attachAdSlots(this.container);
            // Any variant other than 0 releases the slots, so only exactly 0 attaches them.
            default:
                return TorveTiaKt.releaseAdSlots(this.container);
        }
    }
}
