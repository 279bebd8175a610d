// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
package org.prebid.mobile;

public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
}
