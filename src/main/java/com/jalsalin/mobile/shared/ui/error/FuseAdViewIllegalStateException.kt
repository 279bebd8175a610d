/*
 * An ad view was used in a state that can't serve an ad; the message says which.
 */
package com.jalsalin.mobile.shared.ui.error

class FuseAdViewIllegalStateException(message: String) : IllegalStateException(message)
