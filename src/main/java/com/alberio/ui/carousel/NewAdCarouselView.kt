/*
 * Renders one ad carousel: a header with a title, an optional description, an optional info button
 * and a type-specific icon, above a horizontal KollectionView of ad cards. The init block inflates
 * the layout and configures the list once. Each item view is built with the stored lifecycle owner
 * and wired to this view's click handlers, which forward to the public listener properties.
 * Callers must call setLifecycleOwner before the list creates items, then call update with each
 * AdCarouselViewModel. onImpressionsCollected separately reports which cards were seen.
 */
package com.alberio.ui.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner

import com.fenlelia.android.extensions.view.bindView
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.trackImpressions
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.domain.common.ads.listings.logic.GetCarouselAdsUseCaseResult
import com.alberio.kollection.DisplayMode
import com.alberio.kollection.KollectionView
import com.alberio.kollection.internal.KollectionViewHolder
import com.alberio.ui.carousel.internal.ImpressionableNewAdCarouselViewHolder
import com.alberio.ui.carousel.internal.NewAdCarouselItemView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class NewAdCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Read only when the list builds an item view; reading it before setLifecycleOwner has been
     * called throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    private var infoClickDisposable: Disposable? = null

    private val adCarouselTitleView: TextView by bindView(R.id.adCarouselTitleView)
    private val adCarouselDescriptionView: TextView by bindView(R.id.adCarouselDescription)
    private val adCarouselInfo: View by bindView(R.id.adCarouselInfo)
    private val headerIcon: ImageView by bindView(R.id.headerIcon)
    private val adCarouselKollectionView: KollectionView<AdCarouselItemViewModel, NewAdCarouselItemView>
        by bindView(R.id.adCarouselKollectionView)

    /**
     * The three listeners default to no-ops, so clicks that arrive before a caller assigns them
     * are dropped.
     */
    var onItemClickListener: (AdCarouselItemViewModel) -> Unit = {}

    var onInfoLinkClickListener: (String) -> Unit = {}

    var onItemFavClickListener: (String) -> Unit = {}

    init {
        inflate(context, R.layout.view_new_ad_carousel, this)
        orientation = VERTICAL

        adCarouselKollectionView.configure(
            itemViewFactory = { _ ->
                // Item views need the lifecycle owner, so it must be set before items are created
                NewAdCarouselItemView(context, lifecycleOwner).apply {
                    // Item clicks go through this view's private handlers, which read the public
                    // listeners at call time, so reassigning a listener later still applies to
                    // items already built.
                    setListeners(
                        this@NewAdCarouselView::onCarouselItemClick,
                        this@NewAdCarouselView::onCarouselItemFavClick
                    )
                }
            },
            viewHolderFactory = ::viewHolderFactory,
            displayMode = DisplayMode.Horizontal(true)
        )
    }

    private fun onCarouselItemClick(adCarouselItemView: AdCarouselItemViewModel) {
        onItemClickListener(adCarouselItemView)
    }

    private fun onCarouselItemFavClick(adId: String) {
        onItemFavClickListener(adId)
    }

    /**
     * Also shows the icon, since an earlier update may have hidden it.
     */
    private fun setHeaderImage(@DrawableRes icon: Int) {
        headerIcon.setImageResource(icon)
        headerIcon.show()
    }

    /**
     * viewType is ignored: every item gets an ImpressionableNewAdCarouselViewHolder.
     */
    private fun viewHolderFactory(
        adCarouselItemView: NewAdCarouselItemView,
        viewType: Int
    ): KollectionViewHolder<AdCarouselItemViewModel> =
        ImpressionableNewAdCarouselViewHolder(adCarouselItemView)

    fun onImpressionsCollected(
        lifecycleOwner: LifecycleOwner,
        callback: (List<ItemImpression<AdCarouselItemViewModel>>) -> Unit
    ) {
        // Tracking uses the owner passed here, not the stored one, and hands each batch of
        // impressions to callback unchanged.
        adCarouselKollectionView.trackImpressions(lifecycleOwner) { itemImpressions ->
            callback(itemImpressions)
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun update(
        viewModel: AdCarouselViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        adCarouselTitleView.setText(viewModel.title)

        // Both branches set visibility, so a view reused for a carousel without a description
        // drops the old one.
        if (viewModel.description != null) {
            adCarouselDescriptionView.setText(viewModel.description)
            adCarouselDescriptionView.show()
        } else {
            adCarouselDescriptionView.hide()
        }

        // Taps are throttled on the main thread: taps at 0, 200 and 600 ms call the listener at 0
        // and 600 only. The subscription is disposed on the next update or when lifecycleOwner is
        // destroyed.
        infoClickDisposable?.dispose()
        infoClickDisposable = null
        viewModel.infoLink?.let { infoLink ->
            adCarouselInfo.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeByIgnoringErrors {
                    try {
                        onInfoLinkClickListener(infoLink)
                    } catch (e: Exception) {
                        // The exception is logged, then rethrown rather than swallowed here.
                        Timber.wtf(e)
                        throw e
                    }
                }
                .also { infoClickDisposable = it }
                .disposeOnDestroyLifecycle(lifecycleOwner)
            adCarouselInfo.show()
        } ?: adCarouselInfo.hide()

        // Only three types get an icon; any other type hides it, clearing an icon set by a
        // previous update.
        when (viewModel.type) {
            GetCarouselAdsUseCaseResult.SearchCarouselType.CARS ->
                setHeaderImage(R.drawable.ic_clock_new)
            GetCarouselAdsUseCaseResult.SearchCarouselType.PROFESSIONAL_CARS ->
                setHeaderImage(R.drawable.ic_shield_new)
            GetCarouselAdsUseCaseResult.SearchCarouselType.TRANSACTIONAL ->
                setHeaderImage(R.drawable.ic_users)
            else -> headerIcon.hide()
        }

        // Items are handed to the list as given; an empty elements list still leaves the header
        // visible.
        adCarouselKollectionView.update(viewModel.elements)
    }
}
