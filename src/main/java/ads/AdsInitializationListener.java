/*
 * Receives the ads SDK's initialization-complete callback and passes its InitializationStatus
 * unchanged to the static GoogleMobileAds.onInitializationComplete, adding no logic of its own.
 */
package ads;

import com.fenlelia.android.saitama.infrastructure.google.GoogleMobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus it) {
        GoogleMobileAds.onInitializationComplete(it);
    }
}
