/*
 * Builds a reactive source on top of BaseObservableOnSubscribe, passing it the Location Services
 * API. When the base class reports the Google API client ready, the client itself goes unused. A
 * fused location provider client is obtained from the context and handed, with the emitter, to the
 * subclass hook.
 */
package com.draveren.leku.utils;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Abstract Rx OnSubscribe that allow to get location provider client that created
 * from GoogleApiClient.
 */
public abstract class BaseLocationObservableOnSubscribe<T> extends BaseObservableOnSubscribe<T> {
  public BaseLocationObservableOnSubscribe(Context context) {
    super(context, LocationServices.API);
  }

  /**
   * Marked final so subclasses cannot intercept this step and only implement
   * onLocationProviderClientReady, which receives a client built from the context rather than from
   * googleApiClient.
   */
  @Override public final void onGoogleApiClientReady(Context context, GoogleApiClient googleApiClient,
      ObservableEmitter<? super T> subscriber) {
    onLocationProviderClientReady(LocationServices.getFusedLocationProviderClient(context), subscriber);
  }

  public abstract void onLocationProviderClientReady(
      FusedLocationProviderClient locationProviderClient,
      ObservableEmitter<? super T> subscriber);
}
