/*
 * Plain ad carousel: a title and an optional description above a horizontal KollectionView of
 * AdCarouselItemView cards. setLifecycleOwner must be called before the list creates items.
 */
package com.alberio.ui.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.android.extensions.view.bindView
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.trackImpressions
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.kollection.DisplayMode
import com.alberio.kollection.KollectionView
import com.alberio.ui.carousel.internal.AdCarouselItemView
import com.alberio.ui.carousel.internal.ImpressionableAdCarouselViewHolder

class AdCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var lifecycleOwner: LifecycleOwner
    private var onItemClickListener: (AdCarouselItemViewModel) -> Unit = {}

    private val adCarouselTitleView: TextView by bindView(R.id.adCarouselTitleView)
    private val adCarouselDescriptionView: TextView by bindView(R.id.adCarouselDescription)
    private val adCarouselKollectionView: KollectionView<AdCarouselItemViewModel, AdCarouselItemView>
        by bindView(R.id.adCarouselKollectionView)

    init {
        inflate(context, R.layout.view_new_ad_carousel, this)
        orientation = VERTICAL
        adCarouselKollectionView.configure(
            itemViewFactory = { _ ->
                AdCarouselItemView(context, lifecycleOwner).apply {
                    setOnItemClickListener { onItemClickListener(it) }
                }
            },
            viewHolderFactory = { view, _ -> ImpressionableAdCarouselViewHolder(view) },
            displayMode = DisplayMode.Horizontal(true)
        )
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setOnItemClickListener(listener: (AdCarouselItemViewModel) -> Unit) {
        onItemClickListener = listener
    }

    fun onImpressionsCollected(
        lifecycleOwner: LifecycleOwner,
        callback: (List<ItemImpression<AdCarouselItemViewModel>>) -> Unit
    ) {
        adCarouselKollectionView.trackImpressions(lifecycleOwner) { callback(it) }
    }

    fun update(viewModel: AdCarouselViewModel, lifecycleOwner: LifecycleOwner) {
        adCarouselTitleView.setText(viewModel.title)
        if (viewModel.description != null) {
            adCarouselDescriptionView.setText(viewModel.description)
            adCarouselDescriptionView.show()
        } else {
            adCarouselDescriptionView.hide()
        }
        adCarouselKollectionView.update(viewModel.elements)
    }
}
