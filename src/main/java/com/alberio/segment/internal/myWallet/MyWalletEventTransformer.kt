/*
 * Converts wallet tracking events into SegmentEvents. The public transform handles withdrawal
 * events directly and hands KYC form events to a private overload. That overload picks the event
 * id and always attaches the Kyc form name and the Misc vertical. Withdrawal events carry only the
 * MyAccount channel, plus the amount for a completed withdrawal.
 */
package com.alberio.segment.internal.myWallet

import com.alberio.segment.internal.ad.andIfDoubleNotNull
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.wallet.MyWalletEvent
import com.alberio.tracking.events.wallet.MyWalletEvent.KycForm
import com.alberio.tracking.events.wallet.MyWalletEvent.KycForm.FormStarted
import com.alberio.tracking.events.wallet.MyWalletEvent.KycForm.FormSuccess
import com.alberio.tracking.events.wallet.MyWalletEvent.WalletWithdrawalClicked
import com.alberio.tracking.events.wallet.MyWalletEvent.WalletWithdrawalCompleted

internal object MyWalletEventTransformer {

    /**
     * The smart-cast KycForm resolves to the more specific private overload, not back to this one,
     * so there is no recursion. A completed withdrawal's amount is passed under the Amount key
     * through andIfDoubleNotNull.
     */
    fun transform(trackingEvent: MyWalletEvent): SegmentEvent =
        when(trackingEvent) {
            is KycForm -> transform(trackingEvent)
            is WalletWithdrawalClicked -> SegmentEvent(
                SegmentEventId.WalletWithdrawalClicked,
                dataLayer()
                    .channel(SegmentDataLayerChannel.MyAccount)
            )
            is WalletWithdrawalCompleted -> SegmentEvent(
                SegmentEventId.WalletWithdrawalCompleted,
                dataLayer()
                    .channel(SegmentDataLayerChannel.MyAccount)
                    .andIfDoubleNotNull(SegmentDataLayerKey.Amount to trackingEvent.amount.toDouble())
            )
        }

    /**
     * FormStarted and FormSuccess are matched by equality as single objects. The inner when has no
     * else, so a new KycForm subtype needs its own event id here before the code compiles.
     */
    private fun transform(trackingEvent: KycForm): SegmentEvent =
        SegmentEvent(
            when(trackingEvent) {
                FormStarted -> SegmentEventId.FormStarted
                FormSuccess -> SegmentEventId.FormSuccess
            },
            dataLayer()
                .formName(SegmentDataLayerFormName.Kyc)
                .vertical(Vertical.Misc)
        )
}
