/*
 * Packages a GaugeManager, a session id string and an ApplicationProcessState as a Runnable, so a
 * call to GaugeManager's static d or a can run later on another thread, with the index choosing
 * the call.
 */
package perf.gauges;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    public final int index;
    public final ApplicationProcessState processState;
    public final GaugeManager manager;
    public final String sessionId;

    /**
     * Parameter order is manager, session id, process state, index, which differs from the field
     * order.
     */
    public GaugeManagerTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.index = i;
        this.manager = gaugeManager;
        this.sessionId = str;
        this.processState = applicationProcessState;
    }

    @Override
    public final void run() {
        // Index 0 calls d; every other value, negatives included, calls a.
        switch (this.index) {
            case 0:
                GaugeManager.d(this.manager, this.sessionId, this.processState);
                return;
            default:
                GaugeManager.a(this.manager, this.sessionId, this.processState);
                return;
        }
    }
}
