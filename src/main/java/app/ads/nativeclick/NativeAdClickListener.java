/*
 * Forwards a click on a view to one of four static handlers, passing along the
 * NativeCustomFormatAd held by the listener and the clicked view. actionType is fixed at
 * construction, so one listener instance always routes to the same handler. The listener keeps no
 * other state and does nothing else with the click.
 */
package app.ads.nativeclick;

import android.view.View;

import com.fenlelia.android.saitama.domain.product.GoogleAdManagerNativeV1Product;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.alberio.adList.advertising.nativead.listing.custom.CustomNativeAdRowViewRenderer;
import com.alberio.features.addetail.advertising.PremiumTextLinkRenderer;
import com.alberio.features.addetail.advertising.StandardTextLinkRenderer;

public final class NativeAdClickListener implements View.OnClickListener {

    // Selects which renderer handles the click.
    public final int actionType;
    public final NativeCustomFormatAd nativeAd;

    public NativeAdClickListener(NativeCustomFormatAd nativeAd, int actionType) {
        this.actionType = actionType;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        // Values 0, 1 and 2 each pick their own handler; any other value, negative ones included,
        // reaches the default branch.
        switch (actionType) {
            case 0:
                CustomNativeAdRowViewRenderer.performAdClick(nativeAd, view);
                break;
            case 1:
                GoogleAdManagerNativeV1Product.a(nativeAd, view);
                break;
            case 2:
                PremiumTextLinkRenderer.clickNativeAd(nativeAd, view);
                break;
            default:
                StandardTextLinkRenderer.clickNativeAd(nativeAd, view);
                break;
        }
    }
}
