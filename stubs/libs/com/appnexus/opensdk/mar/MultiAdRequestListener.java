// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
package com.appnexus.opensdk.mar;

import com.appnexus.opensdk.ResultCode;

public interface MultiAdRequestListener {
    void onMultiAdRequestCompleted();

    void onMultiAdRequestFailed(ResultCode code);
}
