/*
 * Holds the captured arguments for three scaffold content bodies and runs one when called with a
 * Composer and a boxed Integer. The eight-argument constructor takes the index and stores the
 * location-filter UI state, ScaffoldState, interactions and callbacks for map content (index 0) or
 * tab content (index 1). The seven-argument constructor fixes index 2 and fills the same fields
 * with reset-password callbacks. Fields typed Object or Function hold different concrete types per
 * index, so each body's casts depend on which constructor built the instance.
 */
package com.alberio.features.locationfilter.composables;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;

import com.alberio.features.locationfilter.states.LocationFilterSearchUiState;
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions;
import com.alberio.login.resetPassword.presentation.view.ResetPasswordScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationFilterScaffoldFunction2 implements Function2 {
    public final int LocationFilterScaffoldFunction2$$$changed;
    public final Function0 LocationFilterScaffoldFunction2$$content;
    /**
     * A Function2 for indexes 0 and 1, and a Function0 for index 2.
     */
    public final Function LocationFilterScaffoldFunction2$$handler;
    public final Function1 LocationFilterScaffoldFunction2$$onBack;
    /**
     * A LocationFilterSearchUiState for indexes 0 and 1, and a Function0 for index 2.
     */
    public final Object LocationFilterScaffoldFunction2$$state;
    /**
     * Always a ScaffoldState, whichever constructor is used.
     */
    public final ScaffoldState LocationFilterScaffoldFunction2$$viewModel;
    /**
     * A LocationFilterSearchInteractions for indexes 0 and 1, and a Function1 for index 2.
     */
    public final Object LocationFilterScaffoldFunction2$$windowInfo;
    // Index of the lambda body this instance runs.
    public final int switching_field;

    public LocationFilterScaffoldFunction2(LocationFilterSearchUiState locationFilterSearchUiState, ScaffoldState scaffoldState, LocationFilterSearchInteractions locationFilterSearchInteractions, Function1 function1, Function0 function0, Function2 function2, int i, int i2) {
        this.switching_field = i2;
        this.LocationFilterScaffoldFunction2$$state = locationFilterSearchUiState;
        this.LocationFilterScaffoldFunction2$$viewModel = scaffoldState;
        this.LocationFilterScaffoldFunction2$$windowInfo = locationFilterSearchInteractions;
        this.LocationFilterScaffoldFunction2$$onBack = function1;
        this.LocationFilterScaffoldFunction2$$content = function0;
        this.LocationFilterScaffoldFunction2$$handler = function2;
        this.LocationFilterScaffoldFunction2$$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and Integer unboxing happen once, before the switch, so a null second
        // argument fails the same way for every index.
        Composer composer = (Composer) obj;
        final int intValue = ((Integer) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                // Indexes 0 and 1 pass the same arguments in the same order; only the target, map
                // content or tab content, differs.
                return LocationFilterSearchScreenKt.callMapContent((LocationFilterSearchUiState) this.LocationFilterScaffoldFunction2$$state, this.LocationFilterScaffoldFunction2$$viewModel, (LocationFilterSearchInteractions) this.LocationFilterScaffoldFunction2$$windowInfo, this.LocationFilterScaffoldFunction2$$onBack, this.LocationFilterScaffoldFunction2$$content, (Function2) this.LocationFilterScaffoldFunction2$$handler, this.LocationFilterScaffoldFunction2$$$changed, composer, intValue);
            case 1:
                return LocationFilterSearchScreenKt.callTabContent((LocationFilterSearchUiState) this.LocationFilterScaffoldFunction2$$state, this.LocationFilterScaffoldFunction2$$viewModel, (LocationFilterSearchInteractions) this.LocationFilterScaffoldFunction2$$windowInfo, this.LocationFilterScaffoldFunction2$$onBack, this.LocationFilterScaffoldFunction2$$content, (Function2) this.LocationFilterScaffoldFunction2$$handler, this.LocationFilterScaffoldFunction2$$$changed, composer, intValue);
            default:
                // Reached for index 2 and any other unmatched index. The arguments follow the
                // seven-argument constructor's parameter order, starting with content.
                return ResetPasswordScreenKt.forwardContentLaunch(this.LocationFilterScaffoldFunction2$$content, this.LocationFilterScaffoldFunction2$$viewModel, (Function0) this.LocationFilterScaffoldFunction2$$state, this.LocationFilterScaffoldFunction2$$onBack, (Function1) this.LocationFilterScaffoldFunction2$$windowInfo, (Function0) this.LocationFilterScaffoldFunction2$$handler, this.LocationFilterScaffoldFunction2$$$changed, composer, intValue);
        }
    }

    /**
     * Fixes index 2. Three parameters are Function0 and two are Function1, so a swapped argument
     * compiles but hands the reset-password screen a different callback.
     */
    public LocationFilterScaffoldFunction2(Function0 function0, ScaffoldState scaffoldState, Function0 function02, Function1 function1, Function1 function12, Function0 function03, int i) {
        this.switching_field = 2;
        this.LocationFilterScaffoldFunction2$$content = function0;
        this.LocationFilterScaffoldFunction2$$viewModel = scaffoldState;
        this.LocationFilterScaffoldFunction2$$state = function02;
        this.LocationFilterScaffoldFunction2$$onBack = function1;
        this.LocationFilterScaffoldFunction2$$windowInfo = function12;
        this.LocationFilterScaffoldFunction2$$handler = function03;
        this.LocationFilterScaffoldFunction2$$$changed = i;
    }
}
