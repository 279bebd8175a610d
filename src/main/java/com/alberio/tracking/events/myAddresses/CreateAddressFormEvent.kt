/*
 * Models the create-address form's lifecycle as tracking events: started, showed, success, or
 * error with a list of form errors.
 */
package com.alberio.tracking.events.myAddresses

import com.alberio.tracking.TrackingEvent

sealed class CreateAddressFormEvent : TrackingEvent {
    object Started : CreateAddressFormEvent()
    object Showed : CreateAddressFormEvent()
    object Success : CreateAddressFormEvent()
    /**
     * If no errors are passed, the list holds a single GenericError.
     */
    data class Error(
        val formErrors: List<CreateAddressFormError> = listOf(CreateAddressFormError.GenericError),
    ) : CreateAddressFormEvent()
}
