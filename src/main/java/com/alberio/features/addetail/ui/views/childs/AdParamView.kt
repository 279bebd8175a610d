/*
 * Shows one name/value pair from an AdExtraViewModel as two text fields in a row. The layout is
 * picked once, at construction, from inverseKeys, and `bind` then only sets the text.
 */
package com.alberio.features.addetail.ui.views.childs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.AdExtraViewModel
import com.alberio.kollection.KollectionItemView

@SuppressLint("ViewConstructor")
class AdParamView(context: Context, inverseKeys: Boolean) :
  FrameLayout(context),
  KollectionItemView<AdExtraViewModel> {

  private val adParamKey: TextView by bindView(R.id.adParamKey)
  private val adParamValue: TextView by bindView(R.id.adParamValue)

  /**
   * The layout is inflated into this view here, so the choice of variant is fixed for the life of
   * the view. Both variants must contain adParamKey and adParamValue for the bound fields to
   * resolve.
   */
  init {
    if (inverseKeys) {
      LayoutInflater.from(context).inflate(R.layout.item_view_ad_param_inverse, this, true)
    } else {
      LayoutInflater.from(context).inflate(R.layout.item_view_ad_param, this, true)
    }
  }

  /**
   * Both texts are replaced on every call, so a reused row never keeps the previous pair.
   */
  override fun bind(viewModel: AdExtraViewModel) {
    adParamKey.text = viewModel.extraName
    adParamValue.text = viewModel.extraValue
  }
}
