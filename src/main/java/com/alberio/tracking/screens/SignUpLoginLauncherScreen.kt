/*
 * A singleton LoginScreen subtype for the sign-up/login launcher view.
 */
package com.alberio.tracking.screens

object SignUpLoginLauncherScreen : LoginScreen()
