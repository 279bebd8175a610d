// Stand-in for the old Appboy lifecycle listener (com.appboy.AppboyLifecycleCallbackListener), which no served Braze
// build still holds. It is the served Braze listener (com.braze.BrazeActivityLifecycleCallbackListener) under the old name.
package com.appboy;

import com.braze.BrazeActivityLifecycleCallbackListener;

public final class AppboyLifecycleCallbackListener extends BrazeActivityLifecycleCallbackListener {
    public AppboyLifecycleCallbackListener() {
        super();
    }
}
