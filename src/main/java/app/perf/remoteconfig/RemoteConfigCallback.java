/*
 * Serves as both the success and the failure listener of a Play services Task, passing the held
 * RemoteConfigManager and the outcome to static methods of that class.
 */
package app.perf.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception exception) {
        RemoteConfigManager.a(this.manager, exception);
    }

    @Override
    public void onSuccess(Object object) {
        // The Task result is cast to Boolean, so this listener fits only a Task whose result is a
        // Boolean.
        RemoteConfigManager.b(this.manager, (Boolean) object);
    }
}
