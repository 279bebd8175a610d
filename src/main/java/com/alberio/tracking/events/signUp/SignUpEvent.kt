/*
 * Sealed base for sign-up events, typed as user area events.
 */
package com.alberio.tracking.events.signUp

import com.alberio.tracking.events.login.UserAreaEvent

public sealed class SignUpEvent : UserAreaEvent
