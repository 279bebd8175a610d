/*
 * Computes a Firebase value only when get() is called, routing the two stored objects to one of
 * three static methods chosen by type.
 */
package app.firebase.providers;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider
implements Provider {
    public final Object second;
    public final Object first;
    public final int type;

    /**
     * Fixes type 2, which has no case and so takes the default branch; context goes into second
     * and key into first, the order in which that branch casts them back.
     */
    public ComponentProvider(Context context, String key) {
        this.type = 2;
        this.second = context;
        this.first = key;
    }

    public ComponentProvider(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        Object result;
        // Types 0 and 1 expect first to be the FirebaseApp or ComponentRuntime and second the
        // Context or Component; a mismatch throws on get(), not at construction.
        switch (this.type) {
            default: {
                result = DefaultHeartBeatController.b((Context)this.second, (String)this.first);
                break;
            }
            case 1: {
                result = ComponentRuntime.a((ComponentRuntime)this.first, (Component)this.second);
                break;
            }
            case 0: {
                result = FirebaseApp.b((FirebaseApp)this.first, (Context)this.second);
            }
        }
        return result;
    }
}
