/*
 * Turns post-bid failures into on-screen feedback. Any PostBidError is matched by subtype and
 * shown; every other throwable returns NotHandled so another handler can take it. Network and
 * server errors go to a snackbar, while a RetrieveAuctionError opens a dialog whose only button
 * closes the activity.
 */
package com.alberio.features.auctiondetail.errors

import android.app.Activity

import com.alberio.components.ui.display.DialogErrorDisplayer
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.core.ui.display.SnackbarErrorDisplayer
import com.alberio.features.auctiondetail.PostBidError
import com.alberio.features.auctiondetail.PostBidNetworkError
import com.alberio.features.auctiondetail.PostBidServerError
import com.alberio.features.auctiondetail.R
import com.alberio.features.auctiondetail.RetrieveAuctionError

object PostBidErrorHandler : ErrorHandler {

    override fun handleError(throwable: Throwable, activity: Activity, errorDisplayer: ErrorDisplayer?, retryCallback: (() -> Unit)?, onErrorShown: (() -> Unit)?): ErrorHandler.Result {
        if (throwable !is PostBidError) {
            return ErrorHandler.Result.NotHandled
        }

        when (throwable) {
            is PostBidNetworkError -> {
                // Network errors show a fixed localized text rather than anything from the
                // exception.
                SnackbarErrorDisplayer().displayError(
                    activity,
                    message = activity.getString(R.string.error_network_bid)
                )
            }
            is PostBidServerError -> {
                // Server errors show the exception's own message as text.
                SnackbarErrorDisplayer().displayError(
                    activity,
                    message = throwable.message
                )
            }
            is RetrieveAuctionError -> {
                // The dialog shows the bid-success message text, not an error text, and its back
                // button leaves the screen through finish().
                DialogErrorDisplayer(
                    positiveAction = DialogErrorDisplayer.Button(activity.getString(R.string.label_back)) {
                        activity.finish()
                    }
                ).displayError(activity, activity.getString(R.string.message_bid_success))
            }
        }
        // Returned for every PostBidError, whichever branch ran.
        return ErrorHandler.Result.Handled
    }
}
