/*
 * Stateless GoogleApiClient connection-failure listener that passes each ConnectionResult
 * unchanged to RxGoogleSmartLockManager.b.
 */
package app.callbacks3;

import com.freeletics.rxsmartlock.RxGoogleSmartLockManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SmartLockConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        RxGoogleSmartLockManager.b(connectionResult);
    }
}
