/*
 * Routes clicks for the location picker screen to one of four static handlers, chosen by an
 * integer kind. The activity is stored with its concrete type, so no cast is needed. Kind 0 and
 * any value outside 1 to 2 take fallback paths.
 */
package com.fenlelia.leku;

import android.view.View;

public final class LocationPickerClickDispatcher
implements View.OnClickListener {
    public final LocationPickerActivity activity;
    public final int kind;

    public LocationPickerClickDispatcher(LocationPickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Catches kind 3 and any value below 0 or above 2.
            default: {
                LocationPickerActivity.handleQuaternaryClick(this.activity, (View)view);
                return;
            }
            case 2: {
                LocationPickerActivity.handleTertiaryClick(this.activity, (View)view);
                return;
            }
            case 1: {
                LocationPickerActivity.handleSecondaryClick(this.activity, (View)view);
                return;
            }
            // Kind 0 has no body and falls out of the switch to the primary handler below.
            case 0: 
        }
        LocationPickerActivity.handlePrimaryClick(this.activity, (View)view);
    }
}
