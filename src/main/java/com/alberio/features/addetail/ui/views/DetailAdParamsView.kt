/*
 * Shows a titled grid of ad parameters in a KollectionView. Each update sets the title,
 * reconfigures the grid with the view model's column count and a cell factory that passes
 * inverseKeys to every AdParamView, pushes the parameter list, then may raise the grid's minimum
 * height. Scrolling is disabled in the grid, and the minimum height reserves 80 dp per row for
 * two-column grids of more than two params.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.toPx
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.views.childs.AdParamView
import com.alberio.features.addetail.viewmodel.AdExtraViewModel
import com.alberio.features.addetail.viewmodel.AdParamsViewModel
import com.alberio.kollection.DisplayMode
import com.alberio.kollection.KollectionView

@SuppressLint("ViewConstructor")
class DetailAdParamsView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<AdParamsViewModel>(context, adDetailItemEventHandler) {

    private val adParamsTitleView: TextView by bindView(R.id.adParamsTitleView)
    private val adParamsCollectionView: KollectionView<AdExtraViewModel, AdParamView> by bindView(R.id.adParamsCollectionView)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ad_params, this, true)
    }

    private fun applyWorkaround(detailItemViewModel: AdParamsViewModel) {
        // With one column, or with two or fewer params, the minimum height is not touched, so a
        // value set by an earlier update stays in place.
        if (detailItemViewModel.columns == 2 && detailItemViewModel.adParams.size > 2) {
            // Rounded up: 5 params in 2 columns gives (5 + 1) / 2 * 80 = 240 dp, enough for three
            // rows; an odd last row counts as a full row.
            adParamsCollectionView.minimumHeight = ((detailItemViewModel.adParams.size + 1) / 2 * 80).toPx(context)
        }
    }

    override fun update(detailItemViewModel: AdParamsViewModel) {
        adParamsTitleView.text = detailItemViewModel.title

        // Reconfigured on every update so the factory captures this view model's inverseKeys and
        // the grid picks up its current column count.
        adParamsCollectionView.configure(
            displayMode = DisplayMode.Grid(columns = detailItemViewModel.columns, scrollEnabled = false),
            itemViewFactory = { AdParamView(context, detailItemViewModel.inverseKeys) }
        )

        adParamsCollectionView.update(detailItemViewModel.adParams)

        applyWorkaround(detailItemViewModel)
    }
}
