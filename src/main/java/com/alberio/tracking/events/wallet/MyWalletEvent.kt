/*
 * Sealed hierarchy of wallet tracking events: KYC form start and success, withdrawal click, and a
 * completed withdrawal with its amount.
 */
package com.alberio.tracking.events.wallet

import com.alberio.tracking.TrackingEvent

sealed class MyWalletEvent : TrackingEvent {
    sealed class KycForm : MyWalletEvent() {
        object FormStarted : KycForm()
        object FormSuccess : KycForm()
    }

    data class WalletWithdrawalCompleted(val amount: Float) : MyWalletEvent()
    object WalletWithdrawalClicked : MyWalletEvent()
}
