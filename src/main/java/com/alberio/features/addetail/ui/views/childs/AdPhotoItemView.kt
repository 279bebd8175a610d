/*
 * A photo tile that loads an image from a URL and reports taps through onPhotoClicked. Once the
 * image has loaded, it shows or hides a "more photos" overlay. Each `bind` replaces the click
 * listener and the load callback, so a reused tile always acts on the latest view model. The
 * tile's side padding depends on whether its index is even or odd.
 */
package com.alberio.features.addetail.ui.views.childs

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.toDp
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.AdPhotoViewModel
import com.alberio.kollection.KollectionItemView
import com.alberio.ui.LoadableImageView

class AdPhotoItemView(context: Context) :
  FrameLayout(context),
  KollectionItemView<AdPhotoViewModel> {

  private val showMoreLayer: TextView by bindView(R.id.showMoreLayer)
  private val adPhotoImageView: LoadableImageView by bindView(R.id.adPhotoImageView)

  /**
   * The default does nothing, so taps before a handler is assigned are ignored.
   */
  var onPhotoClicked: (AdPhotoViewModel) -> Unit = { }

  init {
    LayoutInflater.from(context).inflate(R.layout.item_view_ad_photo, this, true)
  }

  /**
   * Even indices get 2dp at the end and odd ones get 2dp at the start, both with 4dp on top and
   * the existing bottom padding. For example, index 0 gives (0, 4dp, 2dp, bottom) and index 3
   * gives (2dp, 4dp, 0, bottom).
   */
  private fun addPaddings(viewModel: AdPhotoViewModel) {
    if (viewModel.index % 2 == 0) {
      val paddingEnd = 2.toDp(context)
      val paddingTop = 4.toDp(context)
      setPadding(0, paddingTop, paddingEnd, paddingBottom)
    } else {
      val paddingStart = 2.toDp(context)
      val paddingTop = 4.toDp(context)
      setPadding(paddingStart, paddingTop, 0, paddingBottom)
    }
  }

  override fun bind(viewModel: AdPhotoViewModel) {
    setOnClickListener { onPhotoClicked(viewModel) }
    adPhotoImageView.loadImage(viewModel.url)
    addPaddings(viewModel)
    // The overlay's visibility is set only inside this callback, so until the image loads the
    // overlay keeps whatever state it had before.
    adPhotoImageView.onImageLoaded = {
      if (viewModel.showMoreLayer) {
        showMoreLayer.show()
        showMoreLayer.text = viewModel.nMorePhotos
      } else {
        showMoreLayer.hide()
      }
    }
  }
}
