/*
 * Share or dismiss events, each carrying the user's do-not-show-again choice.
 */
package com.alberio.features.sharead.entities

sealed class ShareAdEvent {
    data class OnShare(val doNotShowAgain: Boolean) : ShareAdEvent()
    data class OnDismiss(val doNotShowAgain: Boolean) : ShareAdEvent()
}
