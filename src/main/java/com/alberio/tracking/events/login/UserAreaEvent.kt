package com.alberio.tracking.events.login

import com.alberio.tracking.TrackingEvent

/**
 * Marks the events of the user area; implementers live in the login, logout and sign-up packages.
 */
interface UserAreaEvent : TrackingEvent
