/*
 * Returns Android's network-time Clock from SystemClock, not the user-settable wall clock.
 */
package app.time;

import android.os.SystemClock;

import java.time.Clock;

public final class NetworkClockProvider {
    public static Clock networkClock() {
        return SystemClock.currentNetworkTimeClock();
    }
}
