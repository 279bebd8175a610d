/*
 * Translates each presenter state into calls on a PurchasableProductsUi, with no state of its own,
 * so the output depends only on the state passed in. renderState dispatches on the sealed state,
 * and every branch calls hideAllViews before showing at most one thing. That one thing is the
 * product list, a progress indicator, or a result screen described by a PurchaseResultViewModel of
 * string resources, an image and a button label. Boolean flags on the failure and pending states
 * pick between two result screens that differ in text and button.
 */
package com.alberio.features.purchase.products.ui.state

import com.alberio.core.android.extensions.ResString
import com.alberio.domain.products.purchase.common.response.GetCreditProductsResponse
import com.alberio.features.purchase.R
import com.alberio.features.purchase.products.PurchasableProductsPresenterState
import com.alberio.features.purchase.products.ui.PurchasableProductsUi
import com.alberio.features.purchase.products.ui.views.PurchasableProductListViewModel
import com.alberio.features.purchase.products.ui.views.PurchasableProductViewModel
import com.alberio.features.purchase.products.ui.views.PurchaseResultViewModel

/**
 * Takes no dependencies, so any instance renders the same way.
 */
class PurchasableProductsPresenterStateRenderer(
) {
    /**
     * The when is used as an expression, so it must be exhaustive over the sealed state; a new
     * state subtype will not compile until it gets a branch here.
     */
    fun renderState(presenterState: PurchasableProductsPresenterState, view: PurchasableProductsUi) =
        when (presenterState) {
            PurchasableProductsPresenterState.Initial -> view.hideAllViews()
            is PurchasableProductsPresenterState.FetchingProductsError -> onFetchingProductsError(view)
            is PurchasableProductsPresenterState.Loaded -> onLoadedState(presenterState, view)
            is PurchasableProductsPresenterState.PurchaseStarted -> onPurchaseStarted(view)
            is PurchasableProductsPresenterState.PaymentFailed -> onPaymentFailed(presenterState, view)
            is PurchasableProductsPresenterState.RedeemOrConsumeFailed ->
                onRedeemOrConsumeFailed(presenterState, view)
            is PurchasableProductsPresenterState.PurchaseCompleted -> onPurchaseCompleted(view)
            is PurchasableProductsPresenterState.PendingPayment -> onPendingPayment(view)
            is PurchasableProductsPresenterState.PurchasePending ->
                onPurchasePending(view, presenterState)
        }

    /**
     * Builds one row per product, with the credit count as text, the price label, and a selected
     * flag set where the product id equals selectedProduct. For example, with ids a, b, c and "b"
     * selected, only the second row is selected. If no id matches, no row is selected.
     */
    private fun mapAvailableProducts(
        creditProductsResponse: GetCreditProductsResponse,
        selectedProduct: String,
    ) = creditProductsResponse.products.map { product ->
        PurchasableProductViewModel(
            numberOfCredits = product.credits.toString(),
            price = product.price.label,
            selected = product.id == selectedProduct,
        )
    }.let {
        // The list view model has exactly three slots, so the response needs at least three
        // products, with fewer the indexing throws. Products after the third are not shown.
        PurchasableProductListViewModel(it[0], it[1], it[2])
    }

    /**
     * A failed fetch shows a generic error screen whose button is labelled retry.
     */
    private fun onFetchingProductsError(view: PurchasableProductsUi) = with(view) {
        hideAllViews()
        showResult(
            PurchaseResultViewModel(
                title = ResString(R.string.title_purchase_generic_retryable_error),
                subtitle = ResString(R.string.message_purchase_generic_retryable_error),
                image = R.drawable.img_purchase_failed,
                buttonLabel = ResString(R.string.label_retry),
            ),
        )
    }

    private fun onLoadedState(
        presenterState: PurchasableProductsPresenterState.Loaded,
        view: PurchasableProductsUi,
    ) = with(view) {
        // Mapping runs before hideAllViews, so if it throws, the views already on screen are left
        // as they were.
        val availableProductsView = mapAvailableProducts(
            creditProductsResponse = presenterState.availableProducts,
            selectedProduct = presenterState.selectedProduct,
        )

        hideAllViews()
        showAvailableProducts(availableProductsView)
    }

    private fun onPaymentFailed(
        presenterState: PurchasableProductsPresenterState.PaymentFailed,
        view: PurchasableProductsUi,
    ) = with(view) {
        hideAllViews()
        showResult(
            if (presenterState.retryable) {
                PurchaseResultViewModel(
                    title = ResString(R.string.error_title_payment_failed_retryable),
                    subtitle = ResString(R.string.error_message_payment_failed_retryable),
                    image = R.drawable.img_purchase_failed,
                    buttonLabel = ResString(R.string.button_purchase_retry),
                )
            } else {
                PurchaseResultViewModel(
                    title = ResString(R.string.error_title_payment_failed_non_retryable),
                    subtitle = ResString(R.string.error_message_payment_failed_non_retryable),
                    image = R.drawable.img_purchase_failed,
                    buttonLabel = ResString(R.string.button_purchase_contact),
                )
            },
        )
    }

    private fun onRedeemOrConsumeFailed(
        presenterState: PurchasableProductsPresenterState.RedeemOrConsumeFailed,
        view: PurchasableProductsUi,
    ) = with(view) {
        hideAllViews()
        showResult(
            if (presenterState.retryable) {
                PurchaseResultViewModel(
                    title = ResString(R.string.error_title_redeem_failed),
                    subtitle = ResString(R.string.error_message_redeem_failed_retryable),
                    image = R.drawable.img_purchase_failed,
                    buttonLabel = ResString(R.string.button_purchase_retry),
                )
            } else {
                PurchaseResultViewModel(
                    title = ResString(R.string.error_title_redeem_failed),
                    subtitle = ResString(R.string.error_message_redeem_failed_non_retryable),
                    image = R.drawable.img_purchase_failed,
                    buttonLabel = ResString(R.string.button_purchase_contact),
                )
            },
        )
    }

    /**
     * Sets shouldAutoClose, unlike the otherwise identical success screen in onPurchasePending.
     */
    private fun onPurchaseCompleted(view: PurchasableProductsUi) {
        view.hideAllViews()
        view.showResult(
            PurchaseResultViewModel(
                title = ResString(R.string.title_purchase_result_ok),
                subtitle = ResString(R.string.subtitle_purchase_result_ok),
                image = R.drawable.img_purchase_ok,
                buttonLabel = ResString(R.string.button_purchase_result_ok),
                shouldAutoClose = true,
            ),
        )
    }

    /**
     * Uses the waiting image with a retry button rather than the failure image.
     */
    private fun onPendingPayment(view: PurchasableProductsUi) {
        view.hideAllViews()
        view.showResult(
            PurchaseResultViewModel(
                title = ResString(R.string.title_purchase_pending_payment),
                subtitle = ResString(R.string.subtitle_purchase_pending_payment),
                image = R.drawable.img_purchase_waiting,
                buttonLabel = ResString(R.string.button_purchase_retry),
            ),
        )
    }

    private fun onPurchasePending(
        view: PurchasableProductsUi,
        presenterState: PurchasableProductsPresenterState.PurchasePending,
    ) = with(view) {
        hideAllViews()
        // A redeemed pending purchase shows the same success texts as PurchaseCompleted but does
        // not auto close.
        if (presenterState.successfullyRedeemed) {
            showResult(
                PurchaseResultViewModel(
                    title = ResString(R.string.title_purchase_result_ok),
                    subtitle = ResString(R.string.subtitle_purchase_result_ok),
                    image = R.drawable.img_purchase_ok,
                    buttonLabel = ResString(R.string.button_purchase_result_ok),
                ),
            )
        } else {
            // An unredeemed purchase shows the failure image with a contact button.
            showResult(
                PurchaseResultViewModel(
                    title = ResString(R.string.title_purchase_pending_purchase),
                    subtitle = ResString(R.string.subtitle_purchase_pending_purchase),
                    image = R.drawable.img_purchase_failed,
                    buttonLabel = ResString(R.string.button_purchase_contact),
                ),
            )
        }
    }

    /**
     * The only non-Initial state that shows neither a result screen nor the product list.
     */
    private fun onPurchaseStarted(view: PurchasableProductsUi) {
        view.hideAllViews()
        view.showPurchaseInProgress()
    }
}
