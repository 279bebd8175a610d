/*
 * Renders the header row of the ad list: a count label and two icons for choosing big or small ad
 * cells. Tapping an icon only sends a CellTypeChanged action to the shared
 * AdListItemActionHandler. The icon tint changes only on the next bind, which carries the chosen
 * type in the Header row. bind picks the label from the row, shows or hides the icons, and then
 * tints them.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.fenlelia.android.extensions.view.bindView
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setTintColor
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.kollection.LinearItemView
import java.text.NumberFormat
import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.focusBorder
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.medium

@SuppressLint("ViewConstructor")
internal class AdListHeaderView(
    context: Context,
    private val adListItemActionHandler: AdListItemActionHandler
) : LinearItemView<AdListRow>(context) {

    private val cellTypeBigView: ImageView by bindView(R.id.cellTypeBigView)
    private val cellTypeSmallView: ImageView by bindView(R.id.cellTypeSmallView)
    private val numberOfAdsTextView: TextView by bindView(R.id.numberOfAdsTextView)

    /**
     * The layout is inflated into this view before the listeners are set, because the icons are
     * looked up among the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_ad_list_header, this, true)
        cellTypeBigView.setOnClickListener { onBigCellTypeClick(it) }
        cellTypeSmallView.setOnClickListener { onSmallCellTypeClick(it) }
    }

    private fun onBigCellTypeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onCellTypeClick(cellType = AdsCellType.BIG)
    }

    private fun onSmallCellTypeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onCellTypeClick(cellType = AdsCellType.SMALL)
    }

    private fun onCellTypeClick(cellType: AdsCellType) {
        adListItemActionHandler.onItemAction(
            action = AdListItemAction.CellTypeChanged(
                cellType = cellType
            )
        )
    }

    /**
     * The selected type gets the poe_900 tint and the other icon gets poe_500. For example, SMALL
     * darkens the small icon and lightens the big one.
     */
    private fun updateCellType(cellType: AdsCellType) {
        when (cellType) {
            AdsCellType.SMALL -> {
                cellTypeSmallView.setTintColor(R.color.poe_900)
                cellTypeBigView.setTintColor(R.color.poe_500)
            }
            AdsCellType.BIG -> {
                cellTypeBigView.setTintColor(R.color.poe_900)
                cellTypeSmallView.setTintColor(R.color.poe_500)
            }
        }
    }

    /**
     * The cast throws ClassCastException if this view is bound to any row other than
     * AdListRow.Header.
     */
    override fun bind(viewModel: AdListRow) {
        bind(viewModel = viewModel as AdListRow.Header)
    }

    private fun bind(viewModel: AdListRow.Header) {
        when {
            // selfAdsCount takes precedence over searchResultsCount. If both are null, the text
            // view keeps whatever an earlier bind put there.
            viewModel.selfAdsCount != null -> {
                // A count of 1 uses the singular string, while 0 and every other value use the
                // plural one. The number is formatted with locale grouping, so 1234 becomes 1,234
                // in an English locale.
                @StringRes val labelResId: Int = when (viewModel.selfAdsCount) {
                    1 -> R.string.label_exact_ads_single
                    else -> R.string.label_exact_ads
                }
                val text = context.getString(
                    labelResId,
                    NumberFormat.getIntegerInstance().format(viewModel.selfAdsCount)
                )
                numberOfAdsTextView.showTextIfNotEmpty(text = text)
            }
            // searchResultsCount is already text and is shown as given, with no number formatting.
            viewModel.searchResultsCount != null -> {
                numberOfAdsTextView.showTextIfNotEmpty(text = viewModel.searchResultsCount)
            }
        }

        // Both icons are always shown or hidden together.
        if (viewModel.enableViewModeChange) {
            cellTypeBigView.show()
            cellTypeSmallView.show()
        } else {
            cellTypeBigView.hide()
            cellTypeSmallView.hide()
        }
        // Tinting runs even when the icons are hidden, so they show the right selection if a later
        // bind reveals them.
        updateCellType(cellType = viewModel.adsCellType)
    }
}

/*
 * Draws the header row of an ad list: a count label marked as an accessibility heading, optionally
 * followed by two icon buttons that switch between small and big ad cards. The label comes from
 * selfAdsCount when it is set, and from searchResultsCount otherwise. The buttons keep no
 * selection state of their own. The row's adsCellType decides which icon is drawn at full
 * strength. A tap only sends a CellTypeChanged action to the handler, so the highlight moves only
 * when a Header with a different adsCellType is composed.
 */
@Composable
fun AdListHeader(viewModel: AdListRow.Header, adListItemActionHandler: AdListItemActionHandler){

    // selfAdsCount takes priority even when searchResultsCount is also set. If both are null, text
    // is null and the Text shows an empty string through orEmpty().
    val text = viewModel.selfAdsCount?.let { quantity ->
        val formattedSelfAdsCount = NumberFormat.getIntegerInstance().format(quantity)
        // The raw quantity picks the plural form, while the locale-formatted string fills the
        // placeholder. For example, 1234 becomes "1,234" under an English default locale.
        pluralStringResource(R.plurals.label_ads, quantity, formattedSelfAdsCount)
    } ?: viewModel.searchResultsCount

    val cellType = viewModel.adsCellType

    // Only start padding is set. The label's weight(1f) pushes the buttons to the trailing edge.
    Row(modifier = Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(
            text = text.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp)
                .semantics { heading() },
            color = MaterialTheme.MAColors.onSurface,
            style = medium(TextStyle_S)
        )

        // When this is false, the row holds only the label, and the label's vertical padding sets
        // the row height.
        if (viewModel.enableViewModeChange) {
            // The button for the current cell type gets plain onSurface and the other gets the
            // dim3 variant. Both stay clickable, so tapping the already selected type still sends
            // an action.
            ChooseCardTypeButton(
                icon = R.drawable.ic_card_type_small,
                downTint = if (cellType == AdsCellType.SMALL) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim3(),
            ) {
                adListItemActionHandler.onItemAction(AdListItemAction.CellTypeChanged(AdsCellType.SMALL))
            }

            ChooseCardTypeButton(
                icon = R.drawable.ic_card_type_big,
                downTint = if (cellType == AdsCellType.BIG) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim3(),
            ) {
                adListItemActionHandler.onItemAction(AdListItemAction.CellTypeChanged(AdsCellType.BIG))
            }
        }
    }
}

/**
 * Icon button with a circular focus border, used once for each card size.
 */
@Composable
private fun ChooseCardTypeButton(
    @DrawableRes icon: Int,
    downTint: Color,
    onClick: () -> Unit,
) {
    // One remembered source is shared by IconButton and focusBorder, so the border follows this
    // button's own focus and press. remember keeps the source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .wrapContentSize()
            .focusBorder(
                shape = CircleShape,
                borderPadding = 0.dp,
                interactionSource = interactionSource,
                borderAlignment = BorderAlignment.Center,
            ),
        interactionSource = interactionSource,
    ) {
        // Both buttons use the same contentDescription, so only the icon and tint tell them apart.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = string(R.string.accesibility_ad_list_cell_type),
            tint = downTint
        )
    }
}
