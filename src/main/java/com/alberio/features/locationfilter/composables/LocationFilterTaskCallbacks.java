/*
 * Registers one object as the failure, cancel and success listener of a Play services Task, and
 * passes each outcome to a location-filter helper along with the stored callback. Cancel and
 * failure cast the callback to Function0, while success casts it to LocationFilterFocusFunction1.
 * That class implements Function1 and not Function0, so one instance fits either the success path
 * or the other two. Each cast runs only when its listener fires.
 */
package com.alberio.features.locationfilter.composables;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class LocationFilterTaskCallbacks implements OnFailureListener, OnCanceledListener, OnSuccessListener {
    public final Function LocationFilterTaskCallbacks$$callback;

    public LocationFilterTaskCallbacks(Function function) {
        this.LocationFilterTaskCallbacks$$callback = function;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        LocationFilterSearchCommonKt.invokeUserLocationFailed((Function0) this.LocationFilterTaskCallbacks$$callback);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception error) {
        LocationFilterSearchCommonKt.handleLocationError((Function0) this.LocationFilterTaskCallbacks$$callback, error);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The task result arrives as an Object and is passed on as is; invokeLocationCallback
        // decides how to read it.
        LocationFilterSearchCommonKt.invokeLocationCallback((LocationFilterFocusFunction1) this.LocationFilterTaskCallbacks$$callback, result);
    }
}
