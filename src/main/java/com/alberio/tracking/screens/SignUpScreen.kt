/*
 * A singleton LoginScreen subtype for the sign-up view.
 */
package com.alberio.tracking.screens

object SignUpScreen : LoginScreen()
