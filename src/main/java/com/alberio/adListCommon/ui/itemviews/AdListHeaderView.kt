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
            itemAction = AdListItemAction.CellTypeChanged(
                adsCellType = cellType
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
