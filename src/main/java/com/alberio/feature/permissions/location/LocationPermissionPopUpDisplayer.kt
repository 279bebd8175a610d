/*
 * Asks for the location permission through the shared pop-up flow under the key
 * "askedForLocationPermission" by navigating to the permission screen. It then refreshes the
 * location and passes the flow's Boolean through unchanged. When that Boolean is false, it tells
 * the repository that the permissions were answered.
 */
package com.alberio.feature.permissions.location

import com.alberio.core.base.BaseUi
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.location.LocationRepository
import com.alberio.navigation.Navigator
import com.alberio.popups.CommonPopUpDisplayer
import io.reactivex.rxjava3.core.Single

class LocationPermissionPopUpDisplayer(
    private val navigator: Navigator,
    reactiveStorageComponent: ReactiveStorageComponent,
    private val locationRepository: LocationRepository
) : CommonPopUpDisplayer(reactiveStorageComponent) {

    /**
     * The Boolean survives refreshLocation even when the refresh fails, so doOnSuccess always sees
     * the base flow's value. Only a false value calls onLocationPermissionsAnswered.
     */
    override fun display(baseUi: BaseUi): Single<Boolean> =
        display("askedForLocationPermission") { openLocationPermission(baseUi) }
            .flatMap { refreshLocation(it) }
            .doOnSuccess { if (!it) locationRepository.onLocationPermissionsAnswered() }

    private fun openLocationPermission(baseUi: BaseUi) {
        navigator.navigateToLocationPermission(baseUi)
    }

    // A failed refresh still reports whether the pop-up was shown
    private fun refreshLocation(hasDisplayedSomething: Boolean): Single<Boolean> =
        locationRepository.refreshLocation()
            .toSingleDefault(hasDisplayedSomething)
            .onErrorReturnItem(hasDisplayedSomething)

}
