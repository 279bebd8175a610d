package com.draveren.leku.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Abstract Rx OnSubscribe that connects a GoogleApiClient with the given APIs for each subscriber,
 * hands the connected client on, and disconnects it when the subscriber is disposed.
 */
public abstract class BaseObservableOnSubscribe<T> implements ObservableOnSubscribe<T> {
  private final Context context;
  private final List<Api<? extends Api.ApiOptions.NotRequiredOptions>> services;

  @SafeVarargs
  protected BaseObservableOnSubscribe(Context context,
      Api<? extends Api.ApiOptions.NotRequiredOptions>... services) {
    this.context = context;
    this.services = Arrays.asList(services);
  }

  @Override public void subscribe(final ObservableEmitter<T> emitter) {
    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
    for (Api<? extends Api.ApiOptions.NotRequiredOptions> service : services) {
      builder.addApi(service);
    }
    final GoogleApiClient[] apiClient = new GoogleApiClient[1];
    apiClient[0] = builder
        .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
          @Override public void onConnected(Bundle bundle) {
            onGoogleApiClientReady(context, apiClient[0], emitter);
          }

          @Override public void onConnectionSuspended(int cause) {
            if (!emitter.isDisposed()) emitter.onError(new IllegalStateException("GoogleApiClient suspended: " + cause));
          }
        })
        .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
          @Override public void onConnectionFailed(@NonNull ConnectionResult result) {
            if (!emitter.isDisposed()) emitter.onError(new IllegalStateException("GoogleApiClient not connected: " + result));
          }
        })
        .build();
    emitter.setCancellable(new Cancellable() {
      @Override public void cancel() {
        if (apiClient[0].isConnected() || apiClient[0].isConnecting()) apiClient[0].disconnect();
      }
    });
    apiClient[0].connect();
  }

  public abstract void onGoogleApiClientReady(Context context, GoogleApiClient googleApiClient,
      ObservableEmitter<? super T> emitter);
}
