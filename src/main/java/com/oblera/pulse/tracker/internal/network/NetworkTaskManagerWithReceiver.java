/*
 * Watches connectivity broadcasts and restarts the inherited task queue when a network becomes
 * usable. The receiver registered by observeNetwork, which the base init calls, runs on the main
 * thread and posts checkConnectionRunnable to the business thread. That runnable calls isConnected
 * and, only when it returns true, calls postConnectionAvailable, which posts resetState in turn.
 * Pending tasks therefore restart with a cleared failure count only after a connected network has
 * been seen.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.ContextUtils;

public class NetworkTaskManagerWithReceiver extends NetworkTaskManager {

    // Android-framework specific:

    /**
     * {@link BroadcastReceiver} for network connection changes i.e. Wi-Fi on/off,
     * airplane mode on/off, roaming,...
     */
    @NonNull
    private final BroadcastReceiver receiver;
    @NonNull
    private final Runnable checkConnectionRunnable;
    /**
     * Kept here as well because the base class holds its handler privately; both fields refer to
     * the same instance.
     */
    @NonNull
    private final HandlerWrapper businessThreadHandler;

    public NetworkTaskManagerWithReceiver(
        @NonNull final Context appContext,
        @NonNull final HandlerWrapper businessThreadHandler,
        @NonNull BackoffStrategy backoffStrategy) {

        super(appContext, businessThreadHandler, backoffStrategy);
        this.businessThreadHandler = businessThreadHandler;

        // The intent contents are ignored: every broadcast just triggers a fresh connectivity
        // check.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                postCheckConnection();
            }
        };

        checkConnectionRunnable = new Runnable() {
            @Override
            public void run() {
                // A check that finds no connection does nothing, so queued tasks keep waiting for
                // their already scheduled backoff retry.
                if (isConnected(appContext)) {
                    postConnectionAvailable();
                }
            }
        };
    }

    /**
     * Check whether a internet connection can be used for data transfer.
     */
    public boolean isConnected(@NonNull final Context appContext) {
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) ContextUtils.getSystemService(
                appContext, Context.CONNECTIVITY_SERVICE);
            // A missing service counts as offline, as do a null active network and any exception
            // thrown below.
            if (connectivityManager == null) {
                return false;
            }

            final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception ex) {
            // The connectivity service may be unavailable or access to it denied.
            return false;
        }
    }

    // Sources:

    @Override
    public void observeNetwork(@NonNull Context appContext) {
        ContextUtils.registerReceiver(
            appContext, receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    // may be triggered from main thread [onReceive] - intents are first sent to main thread
    @MainThread
    public void postCheckConnection() {
        businessThreadHandler.post(checkConnectionRunnable);
    }
}
