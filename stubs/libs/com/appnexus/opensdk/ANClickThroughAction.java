// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
package com.appnexus.opensdk;

public enum ANClickThroughAction { OPEN_SDK_BROWSER, OPEN_DEVICE_BROWSER, RETURN_URL }
