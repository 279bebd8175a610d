/*
 * Holds an integer selector and four untyped argument slots, and when run casts those slots and
 * passes them, in slot order, to one of five static methods. The selector is fixed at
 * construction. Each case expects different types in the slots, so the object must be built with
 * arguments that match the case its selector picks. A wrong type makes run throw
 * ClassCastException.
 */
package R;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.amazon.aps.shared.util.APSNetworkManager;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import io.didomi.sdk.S8;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    // Selects which call this runnable forwards to
    public final int kind;
    /**
     * The slots carry no type of their own. Their meaning comes only from kind: in every case
     * first through fourth become the target's first through fourth arguments.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Nothing is checked here. A mismatch between kind and the slot types only shows up later,
     * when run performs its casts.
     */
    public DispatchRunnable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 to 3 have explicit cases. Any other kind, including negatives, reaches the
        // default branch. For example, kind 7 calls S8.e.
        switch (this.kind) {
            case 0:
                // The scheduler occupies the first slot and is passed in as the first argument of
                // a static call, not used as the receiver.
                DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                return;
            case 1:
                Schedulers.b((List) this.first, (WorkGenerationalId) this.second, (Configuration) this.third, (WorkDatabase) this.fourth);
                return;
            case 2:
                APSNetworkManager.a((APSNetworkManager) this.first, (String) this.second, (String) this.third, (String) this.fourth);
                return;
            case 3:
                // This case and the default both start with a View and end with two strings. They
                // differ in the second slot, which is an AccessibilityManager here and a String in
                // the default.
                S8.f((View) this.first, (AccessibilityManager) this.second, (String) this.third, (String) this.fourth);
                return;
            default:
                S8.e((View) this.first, (String) this.second, (String) this.third, (String) this.fourth);
                return;
        }
    }
}
