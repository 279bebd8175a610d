/*
 * Singleton home event for opening the login and sign-up launcher from home.
 */
package com.alberio.tracking.events.home

object ShowLoginSignUpLauncherFromHome : HomeTrackingEvent()
