/*
 * Packs two unrelated composables behind one Function2 of a Composer and an Integer. Variant 0
 * runs the permission request with its context, permission state, snackbar host and callback.
 * Variant 1 recomposes the successful location filter search list. Each constructor fixes the
 * variant and fills the shared slots, which invoke casts back in the same layout.
 */
package com.alberio.components.ui.composables;

import android.content.Context;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.accompanist.permissions.PermissionState;
import com.alberio.features.locationfilter.composables.LocationFilterSearchListContentKt;
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionRequestComposable implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    /**
     * first is a Context for variant 0 or a Modifier for variant 1, and second is a
     * PermissionState or a List.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final String text;
    /**
     * third holds a String for variant 0 and the search interactions for variant 1. fourth holds a
     * SnackbarHostState or a Function1.
     */
    public final Object third;
    public final Object fourth;
    /**
     * Holds a Function0 for variant 0 and the second Function1 for variant 1, so invoke casts it
     * per branch.
     */
    public final Function function;
    public final int changed;
    public final int defaults;

    public PermissionRequestComposable(Context context, PermissionState permissionState, boolean z, String str, String str2, SnackbarHostState snackbarHostState, Function0 function0, int i, int i2) {
        this.variant = 0;
        this.first = context;
        this.second = permissionState;
        this.flag = z;
        this.text = str;
        this.third = str2;
        this.fourth = snackbarHostState;
        this.function = function0;
        this.changed = i;
        this.defaults = i2;
    }

    public PermissionRequestComposable(Modifier modifier, String str, boolean z, List list, LocationFilterSearchInteractions locationFilterSearchInteractions, Function1 function1, Function1 function12, int i, int i2) {
        this.variant = 1;
        this.first = modifier;
        this.text = str;
        this.flag = z;
        this.second = list;
        this.third = locationFilterSearchInteractions;
        this.fourth = function1;
        this.function = function12;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only variant 0 runs the permission request, and any other value takes the list path.
        if (this.variant == 0) {
            int intValue = (Integer) obj2;
            return PermissionsRequestKt.invokePermissionsRequest((Context) this.first, (PermissionState) this.second, this.flag, this.text, (String) this.third, (SnackbarHostState) this.fourth, (Function0) this.function, this.changed, this.defaults, composer, intValue);
        }
        int intValue2 = (Integer) obj2;
        return LocationFilterSearchListContentKt.recomposeSuccess((Modifier) this.first, this.text, this.flag, (List) this.second, (LocationFilterSearchInteractions) this.third, (Function1) this.fourth, (Function1) this.function, this.changed, this.defaults, composer, intValue2);
    }
}
