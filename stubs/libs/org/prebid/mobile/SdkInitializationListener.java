// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
package org.prebid.mobile;

import org.prebid.mobile.api.data.InitializationStatus;

public interface SdkInitializationListener {
    void onInitializationComplete(InitializationStatus status);
}
