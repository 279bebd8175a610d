/*
 * Sealed root of login events; subclasses must share its module and package.
 */
package com.alberio.tracking.events.login

import com.alberio.tracking.TrackingEvent

sealed class LoginEvents : TrackingEvent
