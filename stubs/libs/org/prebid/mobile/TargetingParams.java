// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
// Targeting sent with bids: the bidders allowed to see first-party data.
package org.prebid.mobile;

import java.util.HashSet;
import java.util.Set;

public final class TargetingParams {
    private static final Set<String> accessControlList = new HashSet<>();

    private TargetingParams() {}

    public static synchronized void clearAccessControlList() { accessControlList.clear(); }
}
