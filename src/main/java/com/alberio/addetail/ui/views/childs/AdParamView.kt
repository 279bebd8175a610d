/*
 * Displays one name/value extra as a list item. The constructor picks one of two layouts by the
 * inverse flag, and bind writes extraName and extraValue into the two text views.
 */
package com.alberio.addetail.ui.views.childs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.addetail.viewmodel.AdExtraViewModel
import com.alberio.ads.R
import com.alberio.kollection.KollectionItemView

@SuppressLint("ViewConstructor")
internal class AdParamView(
    context: Context,
    inverse: Boolean
) : FrameLayout(context), KollectionItemView<AdExtraViewModel> {

    private val adParamKey: TextView by bindView(R.id.adParamKey)
    private val adParamValue: TextView by bindView(R.id.adParamValue)

    /**
     * Both layouts must define adParamKey and adParamValue, since the bound fields look up those
     * ids in whichever layout is inflated.
     */
    init {
        if (inverse) {
            LayoutInflater.from(context).inflate(R.layout.item_view_ad_param_inverse, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_view_ad_param, this, true)
        }
    }

    override fun bind(viewModel: AdExtraViewModel) {
        adParamKey.text = viewModel.extraName
        adParamValue.text = viewModel.extraValue
    }
}
