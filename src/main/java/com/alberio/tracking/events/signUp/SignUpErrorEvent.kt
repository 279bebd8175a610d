/*
 * Payload-free singleton sign-up event for the error case.
 */
package com.alberio.tracking.events.signUp

public object SignUpErrorEvent : SignUpEvent()
