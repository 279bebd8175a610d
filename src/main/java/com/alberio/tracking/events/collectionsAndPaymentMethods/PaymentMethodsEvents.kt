/*
 * Sealed tree of payment-method tracking events: plain singletons for select and delete, an added
 * event tagged with its source screen, and a nested Form branch for show, success and error.
 */
package com.alberio.tracking.events.collectionsAndPaymentMethods

import com.alberio.tracking.TrackingEvent

sealed class PaymentMethodsEvents : TrackingEvent {

    data object PaymentMethodSelected : PaymentMethodsEvents()

    data class PaymentMethodAdded(val from: From) : PaymentMethodsEvents() {
        /**
         * From is sealed, so an exhaustive when over it must cover all four sources.
         */
        sealed class From {
            data object PaymentMethodSelector : From()
            data object MyPaymentMethods : From()
            data object OfferDetail : From()
            data object MakeOffer : From()
        }
    }

    data object PaymentMethodDeleted : PaymentMethodsEvents()

    sealed class Form : PaymentMethodsEvents() {
        data object Showed : Form()
        data object Success : Form()
        data class Error(val type: ErrorType) : Form() {
            sealed class ErrorType {
                data object EmptyNumber : ErrorType()
                data object EmptyName : ErrorType()
                data object EmptyCvv : ErrorType()
                data object EmptyExpiration : ErrorType()
                data object Generic : ErrorType()
                /**
                 * The only error type that carries data: the backend's message text.
                 */
                data class Backend(val message: String) : ErrorType()
            }
        }
    }
}
