/*
 * A detail-list item view that inflates the description card layout into itself, then copies card
 * title, reference and description from its view model into three text views on each update. The
 * text is assigned as given, with no null or empty checks of its own.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.viewmodel.DetailAdDescriptionItemViewModel

@SuppressLint("ViewConstructor")
class DetailAdDescriptionView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<DetailAdDescriptionItemViewModel>(context, adDetailItemEventHandler) {

    private val descriptionCardTitleView: TextView by bindView(R.id.descriptionCardTitleView)
    private val referenceView: TextView by bindView(R.id.referenceView)
    private val descriptionTextView: TextView by bindView(R.id.descriptionTextView)

    /**
     * The delegated view properties above are first read in update, after this inflation has
     * attached the layout that contains their ids.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_detail_description, this, true)
    }

    override fun update(detailItemViewModel: DetailAdDescriptionItemViewModel) {
        descriptionCardTitleView.text = detailItemViewModel.cardTitle
        referenceView.text = detailItemViewModel.reference
        descriptionTextView.text = detailItemViewModel.description
    }
}
