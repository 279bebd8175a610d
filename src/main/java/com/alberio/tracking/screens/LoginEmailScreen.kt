package com.alberio.tracking.screens

/**
 * The email login screen.
 */
object LoginEmailScreen : LoginScreen()
