/*
 * Shows a user's credit transaction history, chosen by a CreditTransactionsUiState. The entry
 * composable branches on the state: it draws nothing, an empty landing with a call-to-action
 * button, or a lazy list of transaction rows. Each row is drawn by the shared TabScreenRow. Its
 * accessibility content is replaced by one spoken description, built from the formatted date,
 * time, type, concept and amount, and it gets an index-based test tag for UI tests.
 */
package com.alberio.mycredits.ui.creditTransactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.MALandingImageSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.extensions.buildDateContentDescription
import com.alberio.components.ui.extensions.buildTimeContentDescription
import com.alberio.domain.products.credits.response.CreditMovementType
import com.alberio.mycredits.R
import com.alberio.mycredits.ui.CreditTransactionData
import com.alberio.mycredits.ui.CreditTransactionsUiState
import com.alberio.mycredits.ui.common.TabScreenRow
import com.alberio.mycredits.ui.common.creditsFormatText

/**
 * Prefix for row test tags. The row index is appended with no separator, so tags read "Transaction
 * row0", "Transaction row1" and so on.
 */
const val MY_CREDITS_TRANSACTION_ROW = "Transaction row"

/**
 * Sample rows. They all share one id and balance, so only amount, date, time, orderId, type and
 * concept tell them apart. Negative amounts stand for spent credits, positive ones for credits
 * received.
 */
internal val creditTransactionsPreviewData = listOf(
    CreditTransactionData(
        adId = "527215996",
        amount = 10,
        balance = 40,
        createdAtDate = "15/11/2024",
        createdAtHour = "10:17",
        transactionId = "1",
        type = CreditMovementType.DEPOSIT,
        concept = CreditMovementType.DEPOSIT.label
    ),
    CreditTransactionData(
        adId = "527215996",
        amount = -3,
        balance = 40,
        createdAtDate = "28/10/2024",
        createdAtHour = "09:09",
        transactionId = "2",
        type = CreditMovementType.HIGHLIGHTED_AD,
        concept = CreditMovementType.HIGHLIGHTED_AD.label
    ),
    CreditTransactionData(
        adId = "527215996",
        amount = 20,
        balance = 40,
        createdAtDate = "27/09/2024",
        createdAtHour = "14:02",
        transactionId = "3",
        type = CreditMovementType.GIFT,
        concept = "Promoción - Regalo"
    ),
    CreditTransactionData(
        adId = "527215996",
        amount = -25,
        balance = 40,
        createdAtDate = "06/09/2024",
        createdAtHour = "21:30",
        transactionId = "4",
        type = CreditMovementType.AUCTION,
        concept = "Subasta ganada"
    )
)

@Composable
fun MyCreditsTransactionsScreen(
    modifier: Modifier = Modifier,
    state: CreditTransactionsUiState,
    onDiscoverHowClick: () -> Unit
) {
    when (state) {
        // Idle returns without emitting any UI, so the screen stays blank until the state becomes
        // Empty or Success.
        CreditTransactionsUiState.Idle -> return
        CreditTransactionsUiState.Empty -> MyCreditsTransactionsEmptyScreen(modifier, onDiscoverHowClick)
        is CreditTransactionsUiState.Success -> MyCreditsTransactionsSuccessScreen(modifier, state)
    }
}

@Composable
internal fun MyCreditsTransactionsSuccessScreen(
    modifier: Modifier = Modifier,
    state: CreditTransactionsUiState.Success
) {
    // Only the LazyColumn receives the caller's modifier; the wrapping Column has none.
    Column {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // List keys come from itemKey, while the index is used only to build each row's test
            // tag.
            itemsIndexed(state.data, key = { index, item -> itemKey(index, item) }) { index, item ->
                val rowContentDescription = buildRowContentDescription(data = item)
                val testTag = "$MY_CREDITS_TRANSACTION_ROW$index"
                Column {
                    MyCreditsTransactionsContentRow(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .testTag(testTag)
                            .clearAndSetSemantics {
                                this.testTag = testTag
                                contentDescription = rowContentDescription
                            },
                        data = item
                    )
                    // The divider's semantics are cleared so accessibility services skip it.
                    Divider(modifier = Modifier.clearAndSetSemantics { })
                }
            }
        }
    }
}

/**
 * The key uses only the item's hash code behind a "ct-" prefix. Because the index is ignored, a
 * row keeps the same key when its position in the list changes.
 */
private fun itemKey(index: Int, item: CreditTransactionData) = "ct-${item.hashCode()}"

/**
 * Fills the row description string resource with four arguments in order: the date, the time,
 * "label: concept" and the formatted amount. For the gift preview row, the third argument is
 * GIFT's label followed by ": Promoción - Regalo", and the amount 20 goes through
 * creditsFormatText.
 */
@Composable
private fun buildRowContentDescription(data: CreditTransactionData) = string(
    id = R.string.my_credits_my_transactions_row_content_description,
    buildDateContentDescription(data.createdAtDate),
    buildTimeContentDescription(data.createdAtHour),
    "${data.type.label}: ${data.concept}",
    creditsFormatText(data.amount)
)

@Composable
internal fun MyCreditsTransactionsContentRow(
    modifier: Modifier = Modifier,
    data: CreditTransactionData
) {
    // The title shows only the type label, not the concept. The subtitle joins date and hour, so
    // the first preview row reads "15/11/2024, 10:17h".
    TabScreenRow(
        modifier = modifier,
        name = data.type.label,
        date = "${data.createdAtDate}, ${data.createdAtHour}h",
        credits = data.amount,
        null
    )
}

@Composable
internal fun MyCreditsTransactionsEmptyScreen(
    modifier: Modifier = Modifier,
    onDiscoverHowClick: () -> Unit
) {
    // The landing's trailing content holds a button centred horizontally. Its click is passed
    // straight to onDiscoverHowClick.
    Box(modifier) { MALanding(
        image = R.drawable.img_refill,
        title = string(R.string.my_credits_my_transactions_no_transactions),
        text = string(R.string.my_credits_my_transactions_no_transactions_message)
    ) {
        MAButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = string(R.string.my_credits_discover_how),
            style = MAButtonStyles.outlinePrimary,
            onClick = onDiscoverHowClick
        )
    } }
}
