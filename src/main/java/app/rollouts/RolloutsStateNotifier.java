/*
 * Packages a subscriber and a rollouts state so their delivery can run later as a Runnable; run
 * passes both to one of two static RolloutsStateSubscriptionsHandler methods.
 */
package app.rollouts;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {
    public final int index;
    public final RolloutsState state;
    public final RolloutsStateSubscriber subscriber;

    public RolloutsStateNotifier(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int index) {
        this.index = index;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }

    @Override
    public final void run() {
        // Index 0 selects c and every other value selects b, so only 0 is a distinct choice.
        switch (index) {
            case 0: {
                RolloutsStateSubscriptionsHandler.c(this.subscriber, this.state);
                return;
            }
            default: {
                RolloutsStateSubscriptionsHandler.b(this.subscriber, this.state);
            }
        }
    }
}
