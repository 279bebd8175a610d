/*
 * Binds one LocationFilterSearchInteractions object to one of four one-argument handlers chosen by
 * switching_field. Indexes 0 to 2 take a SearchLocation and route it to choosing, selecting or
 * deleting a recent location in the list content. Any other index takes LayoutCoordinates and
 * reports search bounds from the map content.
 */
package com.alberio.features.locationfilter.composables;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions;
import com.alberio.searchFilters.handler.SearchLocation;

import kotlin.jvm.functions.Function1;

public final class LocationFilterInteractionsFunction1 implements Function1 {
    /**
     * Shared by all branches; each target receives it as the first argument, followed by the cast
     * value.
     */
    public final LocationFilterSearchInteractions LocationFilterInteractionsFunction1$$interactions;
    // Index of the lambda body this instance runs.
    public final int switching_field;

    public LocationFilterInteractionsFunction1(LocationFilterSearchInteractions locationFilterSearchInteractions, int i) {
        this.switching_field = i;
        this.LocationFilterInteractionsFunction1$$interactions = locationFilterSearchInteractions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return LocationFilterSearchListContentKt.chooseSearchLocation(this.LocationFilterInteractionsFunction1$$interactions, (SearchLocation) obj);
            case 1:
                return LocationFilterSearchListContentKt.selectSearchLocation(this.LocationFilterInteractionsFunction1$$interactions, (SearchLocation) obj);
            case 2:
                return LocationFilterSearchListContentKt.deleteRecentLocation(this.LocationFilterInteractionsFunction1$$interactions, (SearchLocation) obj);
            // Reached by index 3 and by any unknown index, and expects LayoutCoordinates rather
            // than a SearchLocation.
            default:
                return LocationFilterSearchMapContentKt.reportSearchBounds(this.LocationFilterInteractionsFunction1$$interactions, (LayoutCoordinates) obj);
        }
    }
}
