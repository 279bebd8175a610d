/*
 * Three singleton pending states for a card: None, Phone, Email.
 */
package com.alberio.myAds.ui.composables

sealed class MyAdCardPendingStatus {
    object None : MyAdCardPendingStatus()
    object Phone : MyAdCardPendingStatus()
    object Email : MyAdCardPendingStatus()
}
