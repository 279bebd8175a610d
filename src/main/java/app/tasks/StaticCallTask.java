/*
 * Runs one of five static, argument-free calls chosen by kind, with no other state.
 */
package app.tasks;

import com.fenlelia.trust.common.core.lifecycle.TrustAppLifecycleDispatcher;
import com.amazon.device.ads.DtbDeviceRegistration;
import com.appsflyer.internal.AFi1aSDK;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class StaticCallTask implements Runnable {
    public final int kind;
    public StaticCallTask(int en) {
        this.kind = en;
    }
    @Override
    public final void run() {
        // Kinds 0 to 3 pick fixed calls; any other value, negative included, runs the lifecycle
        // dispatch.
        switch (kind) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                break;
            case 1:
                DtbDeviceRegistration.a();
                break;
            case 2:
                AFi1aSDK.e();
                break;
            case 3:
                DefaultInAppMessageViewWrapper.c();
                break;
            default:
                TrustAppLifecycleDispatcher.runDispatch();
                break;
        }
    }
}
