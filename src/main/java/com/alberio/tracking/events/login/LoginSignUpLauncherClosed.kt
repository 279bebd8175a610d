/*
 * Singleton event for closing the launcher; it implements UserAreaEvent instead of extending
 * LoginEvents.
 */
package com.alberio.tracking.events.login

object LoginSignUpLauncherClosed : UserAreaEvent
