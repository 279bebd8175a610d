// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
package org.prebid.mobile;

public enum ResultCode { SUCCESS, NO_BIDS }
