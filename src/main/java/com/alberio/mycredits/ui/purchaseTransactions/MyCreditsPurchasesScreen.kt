/*
 * Renders the purchases tab from a PurchaseTransactionsUiState. A success state becomes a lazy
 * list of transaction rows, an empty state becomes a landing with one call-to-action button, and
 * idle draws nothing. Each row is drawn by TabScreenRow with the invoice id, a date range, the
 * amount and the cost. buildRowContentDescription turns the dates, hours and credit amount into
 * one spoken sentence, which replaces the row's own semantics together with a test tag built from
 * MY_CREDITS_PURCHASES_ROW and the row index. Sample transactions for previews are kept alongside.
 */
package com.alberio.mycredits.ui.purchaseTransactions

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
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.MALandingImageSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.extensions.buildDateContentDescription
import com.alberio.components.ui.extensions.buildTimeContentDescription
import com.alberio.mycredits.R
import com.alberio.mycredits.ui.PurchaseTransactionData
import com.alberio.mycredits.ui.PurchaseTransactionsUiState
import com.alberio.mycredits.ui.common.TabScreenRow
import com.alberio.mycredits.ui.common.creditsFormatText

@Composable
internal fun MyCreditsPurchasesScreen(
    modifier: Modifier = Modifier,
    state: PurchaseTransactionsUiState,
    onDiscoverHowClick: () -> Unit,
) {
    when (state) {
        is PurchaseTransactionsUiState.Success -> MyCreditsPurchasesSuccessScreen(modifier, state)
        PurchaseTransactionsUiState.Empty -> MyCreditsPurchasesEmptyScreen(modifier, onDiscoverHowClick)
        // Idle emits no composables, so the tab stays blank until the state becomes Success or
        // Empty.
        PurchaseTransactionsUiState.Idle -> {}
    }
}

@Composable
internal fun MyCreditsPurchasesEmptyScreen(
    modifier: Modifier = Modifier,
    onDiscoverHowClick: () -> Unit,
) {
    Box(modifier) { MALanding(
        R.drawable.img_compra_recarga,
        string(R.string.my_credits_my_purchases_no_purchases),
        string(R.string.my_credits_my_purchases_no_purchases_message),
    ) {
        // The align overload taking a horizontal alignment exists only on ColumnScope, so
        // MALanding's trailing content runs in a column, and the button is centred across it.
        MAButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = string(R.string.my_credits_discover_how),
            style = MAButtonStyles.outlinePrimary,
            onClick = onDiscoverHowClick,
        )
    } }
}

@Composable
internal fun MyCreditsPurchasesSuccessScreen(
    modifier: Modifier = Modifier,
    state: PurchaseTransactionsUiState.Success,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied to the LazyColumn, not to the outer Column.
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(all = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each key is "pt-" plus the item's index and hashCode, so equal items still get
            // distinct keys. LazyColumn requires keys to be distinct within one list.
            itemsIndexed(
                items = state.data,
                key = { index, item -> "pt-$index-${item.hashCode()}" },
            ) { index, data ->
                val rowContentDescription = buildRowContentDescription(data)
                // The tag appends the index with no separator, e.g. index 0 gives "Purchases
                // row0".
                val rowTag = "$MY_CREDITS_PURCHASES_ROW$index"
                Column {
                    MyCreditsPurchasesContentRow(
                        modifier =
                            Modifier
                                .padding(vertical = 8.dp)
                                .clearAndSetSemantics {
                                    this[SemanticsProperties.TestTag] = rowTag
                                    this[SemanticsProperties.ContentDescription] = listOf(rowContentDescription)
                                },
                        data = data,
                    )
                    // The divider gets empty semantics so it adds nothing to the accessibility
                    // tree.
                    Divider(modifier = Modifier.clearAndSetSemantics {})
                }
            }
        }
    }
}

@Composable
internal fun MyCreditsPurchasesContentRow(
    modifier: Modifier = Modifier,
    data: PurchaseTransactionData,
) {
    // The visible range uses only the dates, e.g. "15/11/2024 - 15/03/2025". Purchase and
    // expiration hours appear only in the spoken description.
    TabScreenRow(
        modifier,
        data.invoiceId,
        "${data.purchaseDate} - ${data.expirationDate}",
        data.amount,
        data.cost,
    )
}

@Composable
private fun buildRowContentDescription(data: PurchaseTransactionData): String {
    val purchaseDate = buildDateContentDescription(data.purchaseDate)
    val purchaseHour = buildTimeContentDescription(data.purchaseHour)
    val expirationDate = buildDateContentDescription(data.expirationDate)
    val expirationHour = buildTimeContentDescription(data.expirationHour)
    val amount = creditsFormatText(data.amount)

    // The resource is given five arguments in this order: purchase date, purchase hour, expiration
    // date, expiration hour and the formatted credit amount.
    return string(
        id = R.string.my_credits_my_purchases_row_content_description,
        purchaseDate,
        purchaseHour,
        expirationDate,
        expirationHour,
        amount,
    )
}

/**
 * Two sample transactions that share invoice and order ids but differ in dates and credit id.
 * Dates are day/month/year strings and hours are hour:minute.
 */
val purchaseTransactionsPreviewData =
    listOf(
        PurchaseTransactionData(
            invoiceId = "527215996",
            gatewayId = "123456789",
            purchaseDate = "15/11/2024",
            purchaseHour = "10:12",
            expirationDate = "15/03/2025",
            expirationHour = "10:12",
            userId = "333222111",
            description = "description",
            cost = "4,99 €",
            amount = 10L,
        ),
        PurchaseTransactionData(
            invoiceId = "527215996",
            gatewayId = "123456789",
            purchaseDate = "02/07/2024",
            purchaseHour = "13:12",
            expirationDate = "30/10/2024",
            expirationHour = "13:12",
            userId = "333222112",
            description = "description",
            cost = "4,99 €",
            amount = 10L,
        ),
    )

/**
 * Prefix for row test tags. The row index is appended directly after it.
 */
const val MY_CREDITS_PURCHASES_ROW = "Purchases row"
