/*
 * An error reported by the ad platform; origin keeps the platform's own description of it.
 */
package com.jalsalin.mobile.shared.ui.error

class FuseAdViewPlatformException(message: String, val origin: String) : Exception(message)
