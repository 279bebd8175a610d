/*
 * Adapts QualaVikPresenter's static order handlers to a Kotlin one-argument callback, so one class
 * can serve as either the failure or the success callback; the constructor's index picks which
 * handler runs and invoke returns its result.
 */
package qualavik.callbacks;

import com.alberio.paymentDelivery.PlaceOuterOrderResponse;
import com.alberio.paymentDelivery.qualavik.QualaVikPresenter;

import kotlin.jvm.functions.Function1;

public final class QualaVikCallback implements Function1 {
    public final int index;
    public final QualaVikPresenter presenter;

    public QualaVikCallback(QualaVikPresenter qualaVikPresenter, int i) {
        this.index = i;
        this.presenter = qualaVikPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 casts the argument to Throwable and calls onOrderError; any other index casts it
        // to PlaceOuterOrderResponse and calls onOrderPlaced, so a mismatched argument throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return QualaVikPresenter.onOrderError(this.presenter, (Throwable) obj);
            default:
                return QualaVikPresenter.onOrderPlaced(this.presenter, (PlaceOuterOrderResponse) obj);
        }
    }
}
