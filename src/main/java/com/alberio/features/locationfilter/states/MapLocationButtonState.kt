/*
 * A map location button state is either Idle, carrying a text-visibility flag, or Loading.
 */
package com.alberio.features.locationfilter.states

sealed class MapLocationButtonState {
    data class Idle(val isTextVisible: Boolean) : MapLocationButtonState()
    object Loading : MapLocationButtonState()
}
