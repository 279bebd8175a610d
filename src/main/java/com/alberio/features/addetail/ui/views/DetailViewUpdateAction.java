/*
 * Binds two captured values into a no-argument Kotlin function so a later invoke() can call one of
 * nine static handlers with both. classId picks the handler and also the types that first and
 * second are cast to; invoke() returns the handler's result unchanged.
 */
package com.alberio.features.addetail.ui.views;

import android.content.Context;

import com.alberio.features.addetail.viewmodel.DetailCarfaxViewModel;
import com.alberio.features.addetail.viewmodel.DetailInsuranceViewModel;
import com.alberio.features.addetail.viewmodel.NewDetailCarfaxState;
import com.alberio.features.addetail.viewmodel.NewDetailInsuranceState;
import com.alberio.features.addetail.viewmodel.PaymentAndDeliveryBannerViewModel;

import kotlin.jvm.functions.Function0;

public final class DetailViewUpdateAction implements Function0 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final Object first;
    public final Object second;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Cases 0 to 3 take a view as first and its view model or state as second.
            case 0:
                return DetailCarfaxView$update$1.handleCarfaxClick((DetailCarfaxView) this.first, (DetailCarfaxViewModel) this.second);
            case 1:
                return DetailInsuranceView$update$1.onInsuranceButtonClick((DetailInsuranceView) this.first, (DetailInsuranceViewModel) this.second);
            case 2:
                return NewDetailCarfaxView$update$1$1.forwardCarfaxButtonClick((NewDetailCarfaxView) this.first, (NewDetailCarfaxState) this.second);
            case 3:
                return NewDetailInsuranceView$update$1$1.handleInsuranceButtonClick((NewDetailInsuranceView) this.first, (NewDetailInsuranceState) this.second);
            // The order flips here: first is the banner view model and second the view, so callers
            // must build this case with the arguments swapped relative to cases 0 to 3.
            case 4:
                return PaymentAndDeliveryBannerView$update$1$1.onPaymentBannerClick((PaymentAndDeliveryBannerViewModel) this.first, (PaymentAndDeliveryBannerView) this.second);
            // Cases 5 to 8 take an ad view and a Context, each asking that view to create or
            // provide its advertising view.
            case 5:
                return DetailAdFooterView.createAdvertisingView((DetailAdFooterView) this.first, (Context) this.second);
            case 6:
                return DetailItemAdBannerView.createAdvertisingView((DetailItemAdBannerView) this.first, (Context) this.second);
            case 7:
                return NewDetailAdBannerView.provideAdvertisingView((NewDetailAdBannerView) this.first, (Context) this.second);
            // Any classId outside 0 to 7 uses this branch.
            default:
                return NewDetailAdFooterView.createAdvertisingView((NewDetailAdFooterView) this.first, (Context) this.second);
        }
    }

    /**
     * first and second are cast by position in invoke(), so passing them in the wrong order yields
     * a ClassCastException there.
     */
    public DetailViewUpdateAction(Object first, Object second, int i) {
        this.classId = i;
        this.first = first;
        this.second = second;
    }
}
