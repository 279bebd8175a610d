/*
 * Captures every argument of the map screen's location-button composable so it can be called again
 * later with a Composer and an Integer. Unlike the other dispatch classes here it has no index.
 * invoke always calls updateLocationButton, passing the eleven stored values in constructor order,
 * then the two stored ints, then the Composer and the unboxed Integer.
 */
package com.alberio.features.locationfilter.composables;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.google.accompanist.permissions.PermissionState;
import com.alberio.features.locationfilter.states.MapLocationButtonState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationFilterScreenContentFunction2 implements Function2 {
    public final boolean LocationFilterScreenContentFunction2$$areResultsPresentedBytop;
    public final MapLocationButtonState LocationFilterScreenContentFunction2$$buttonState;
    public final Modifier LocationFilterScreenContentFunction2$$modifier;
    public final Function0 LocationFilterScreenContentFunction2$$onAction;
    public final Function0 LocationFilterScreenContentFunction2$$onClick;
    public final Function1 LocationFilterScreenContentFunction2$$onResult;
    public final Function1 LocationFilterScreenContentFunction2$$onRetry;
    /**
     * Kept as the same MutableState instance the constructor received, so reads and writes during
     * invoke act on the caller's state holder.
     */
    public final MutableState LocationFilterScreenContentFunction2$$onSelect;
    public final PermissionState LocationFilterScreenContentFunction2$$permissionState;
    public final Function0 LocationFilterScreenContentFunction2$$setSearchButtonVisibility;
    public final SnackbarHostState LocationFilterScreenContentFunction2$$snackbarHostState;
    /**
     * Forwarded just before defaultFlags. Both ints pass through untouched, so only
     * updateLocationButton gives them meaning.
     */
    public final int LocationFilterScreenContentFunction2$$updateChanged;
    public final int LocationFilterScreenContentFunction2$$defaultFlags;

    /**
     * Three parameters are Function0 and two are Function1, so mixing up their order compiles
     * silently. When adding or removing an argument, keep this parameter list, the field
     * assignments and the call in invoke in the same order.
     */
    public LocationFilterScreenContentFunction2(Modifier modifier, MapLocationButtonState mapLocationButtonState, SnackbarHostState snackbarHostState, PermissionState permissionState, boolean z, MutableState mutableState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function1 function12, int i, int i2) {
        this.LocationFilterScreenContentFunction2$$modifier = modifier;
        this.LocationFilterScreenContentFunction2$$buttonState = mapLocationButtonState;
        this.LocationFilterScreenContentFunction2$$snackbarHostState = snackbarHostState;
        this.LocationFilterScreenContentFunction2$$permissionState = permissionState;
        this.LocationFilterScreenContentFunction2$$areResultsPresentedBytop = z;
        this.LocationFilterScreenContentFunction2$$onSelect = mutableState;
        this.LocationFilterScreenContentFunction2$$onClick = function0;
        this.LocationFilterScreenContentFunction2$$onResult = function1;
        this.LocationFilterScreenContentFunction2$$setSearchButtonVisibility = function02;
        this.LocationFilterScreenContentFunction2$$onAction = function03;
        this.LocationFilterScreenContentFunction2$$onRetry = function12;
        this.LocationFilterScreenContentFunction2$$updateChanged = i;
        this.LocationFilterScreenContentFunction2$$defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        final int intValue = ((Integer) obj2).intValue();
        // All fields are final, so every call reuses the values captured at construction; new
        // values need a new instance.
        return LocationFilterSearchMapContentKt.updateLocationButton(this.LocationFilterScreenContentFunction2$$modifier, this.LocationFilterScreenContentFunction2$$buttonState, this.LocationFilterScreenContentFunction2$$snackbarHostState, this.LocationFilterScreenContentFunction2$$permissionState, this.LocationFilterScreenContentFunction2$$areResultsPresentedBytop, this.LocationFilterScreenContentFunction2$$onSelect, this.LocationFilterScreenContentFunction2$$onClick, this.LocationFilterScreenContentFunction2$$onResult, this.LocationFilterScreenContentFunction2$$setSearchButtonVisibility, this.LocationFilterScreenContentFunction2$$onAction, this.LocationFilterScreenContentFunction2$$onRetry, this.LocationFilterScreenContentFunction2$$updateChanged, this.LocationFilterScreenContentFunction2$$defaultFlags, composer, intValue);
    }
}
