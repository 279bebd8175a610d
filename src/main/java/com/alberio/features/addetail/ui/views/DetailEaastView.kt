/*
 * Builds a detail item view that inflates its layout into itself at construction. On each update,
 * it copies the view model's area id onto the embedded MAEaastView.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.fenlelia.android.extensions.view.bindView
import com.alberio.eaast.MAEaastView
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.viewmodel.DetailEaastViewModel

@SuppressLint("ViewConstructor")
public class DetailEaastView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<DetailEaastViewModel>(
    context,
    adDetailItemEventHandler
) {
    /**
     * Read through the bindView delegate, so the layout inflated in init must contain
     * R.id.detailEaastView.
     */
    private val maEaastView: MAEaastView by bindView(R.id.detailEaastView)

    init {
        View.inflate(context, R.layout.view_detail_eaast, this)
    }

    override fun update(detailItemViewModel: DetailEaastViewModel) {
        maEaastView.areaId = detailItemViewModel.areaId
    }
}
