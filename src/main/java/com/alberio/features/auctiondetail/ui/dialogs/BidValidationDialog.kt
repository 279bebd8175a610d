/*
 * Shows a confirmation dialog for a bid. The bid amount is placed in a custom title, and the
 * caller's action runs only when the user taps confirm; cancel just dismisses the dialog.
 */
package com.alberio.features.auctiondetail.ui.dialogs

import android.content.Context
import com.alberio.components.ui.dialogs.CustomDialogTitleView
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.features.auctiondetail.R

public object BidValidationDialog {

    public fun show(
        context: Context,
        bidAmount: String,
        action: () -> Unit
    ) {
        val alertDialogBuilder = DialogBuilder.get(context).apply {
            // bidAmount is the format argument of the title string, so it must already be
            // formatted for display when passed in.
            val dialogTitle = context.getString(R.string.dialog_title_auction_confirmation, bidAmount)
            setCustomTitle(CustomDialogTitleView.build(context, dialogTitle))
            setMessage(R.string.dialog_message_auction_confirmation)
            setPositiveButton(R.string.dialog_button_confirm) { _, _ ->
                action()
            }
            setNegativeButton(R.string.dialog_button_cancel) { dialog, _ ->
                dialog.dismiss()
            }
        }
        alertDialogBuilder.show()
    }
}
