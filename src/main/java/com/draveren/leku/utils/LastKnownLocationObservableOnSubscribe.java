/*
 * Emits the device's last known location as an Observable of zero or one items. createObservable
 * wraps a new instance with Observable.create. Once the inherited setup supplies a fused location
 * client, a getLastLocation request is made. The success listener forwards a non-null location and
 * then completes. A failure is passed to the emitter through BaseFailureListener.
 */
package com.draveren.leku.utils;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * OnSubscribe that return last know location
 */
public class LastKnownLocationObservableOnSubscribe
    extends BaseLocationObservableOnSubscribe<Location> {

  /**
   * Private, so instances are only made through createObservable.
   */
  private LastKnownLocationObservableOnSubscribe(Context context) {
    super(context);
  }

  public static Observable<Location> createObservable(Context context) {
    return Observable.create(new LastKnownLocationObservableOnSubscribe(context));
  }

  @Override
  public void onLocationProviderClientReady(FusedLocationProviderClient locationProviderClient,
      final ObservableEmitter<? super Location> subscriber) {
    //noinspection MissingPermission
    locationProviderClient.getLastLocation()
        .addOnSuccessListener(new OnSuccessListener<Location>() {
          @Override public void onSuccess(Location location) {
            // A subscriber that disposed while the request was pending gets no events.
            if (subscriber.isDisposed()) return;
            // Sometimes the components are not able to return last location (returns null).
            // In that case just call to onComplete()
            if (location != null) {
              subscriber.onNext(location);
            }
            // Completes whether or not a location was emitted, so a null result yields an empty
            // stream rather than an error.
            subscriber.onComplete();
          }
        })
        .addOnFailureListener(new BaseFailureListener<Location>(subscriber));
  }

  /**
   * Shared failure handler that routes a task's exception to the given emitter as onError, unless
   * the emitter is already disposed.
   */
  public static class BaseFailureListener<T> implements OnFailureListener {
    private final ObservableEmitter<? super T> subscriber;

    public BaseFailureListener(ObservableEmitter<? super T> subscriber) {
      this.subscriber = subscriber;
    }

    @Override public void onFailure(@NonNull Exception e) {
      if (subscriber.isDisposed()) return;
      subscriber.onError(e);
      subscriber.onComplete();
    }
  }
}
