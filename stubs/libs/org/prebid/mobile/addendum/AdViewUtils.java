// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
// Looks for the size of a Prebid creative in an ad view; no Prebid creative is ever shown, so it reports failure.
package org.prebid.mobile.addendum;

import android.view.View;

public final class AdViewUtils {
    private AdViewUtils() {}

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener listener) {
        listener.failure(new PbFindSizeError(0, "No Prebid creative in the view"));
    }

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
