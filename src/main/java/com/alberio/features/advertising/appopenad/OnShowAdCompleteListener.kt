package com.alberio.features.advertising.appopenad

/** Interface definition for a callback to be invoked when an ad is dismissed. */
fun interface OnShowAdCompleteListener {
    /** Method that will be called when the ad is dismissed. */
    fun onShowAdComplete()
}
