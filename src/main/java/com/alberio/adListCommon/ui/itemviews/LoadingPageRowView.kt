/*
 * Shows a static loading row for a list page, with its layout inflated into this FrameLayout once
 * at construction; bind ignores the row because nothing on it changes.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.kollection.KollectionItemView

@SuppressLint("ViewConstructor")
class LoadingPageRowView(context: Context) : FrameLayout(context), KollectionItemView<AdListRow> {

    init {
        LayoutInflater.from(context).inflate(R.layout.row_loading_page, this, true)
    }

    override fun bind(viewModel: AdListRow) {
        // This row does not have dynamic data.
    }
}
