/*
 * Lets one object serve as both a SuccessContinuation and a Continuation in Task chains for a
 * FirebaseRemoteConfig; each then overload forwards to a static FirebaseRemoteConfig method with
 * the stored config.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }

    @Override
    public Task then(Object result) {
        return FirebaseRemoteConfig.e(this.config, (Void)result);
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(this.config, task);
    }
}
