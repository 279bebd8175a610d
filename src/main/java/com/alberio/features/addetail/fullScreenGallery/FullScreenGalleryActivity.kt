/*
 * Opens a full-screen image gallery for an ad. The static builder packs the ad id, the image URLs
 * and a clamped start index into an Intent, and the activity reads them back through delegated
 * extras. Those extras are handed to Koin as parameters for the presenter. The presenter's state
 * flow drives a dark-themed Compose gallery, and share and contact events go back to the
 * presenter.
 */
package com.alberio.features.addetail.fullScreenGallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.intExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.stringListExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.features.addetail.AdImageGalleryPresenter
import com.alberio.features.addetail.ui.AdImageGalleryUi
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FullScreenGalleryActivity : PresenterDrivenActivity<AdImageGalleryUi>(), AdImageGalleryUi {

    companion object {
        private const val EXTRA_AD_ID = "EXTRA_AD_ID"
        private const val EXTRA_IMAGES = "EXTRA_IMAGES"
        private const val EXTRA_INITIAL_INDEX = "EXTRA_INITIAL_INDEX"
        private const val EXTRA_FILTERED_PROVINCES = "EXTRA_FILTERED_PROVINCES"

        @JvmOverloads
        @JvmStatic
        fun getIntent(
            context: Context,
            adId: String,
            imageUrls: List<String>,
            openingIndex: Int,
        ): Intent =
            ActivityIntentBuilder.build(
                context,
                FullScreenGalleryActivity::class.java,
                EXTRA_AD_ID,
                adId
            ).apply {
                // Copied into an ArrayList because the string-list extra API only accepts that
                // type.
                putStringArrayListExtra(EXTRA_IMAGES, ArrayList(imageUrls))
                // The index is clamped into the list's range, so with 5 images 7 becomes 4 and -2
                // becomes 0; an empty list gives the range 0..-1, which coerceIn rejects with an
                // exception.
                putExtra(EXTRA_INITIAL_INDEX, openingIndex.coerceIn(0, imageUrls.size - 1))
            }
    }

    private val adId: String by stringExtra(EXTRA_AD_ID)
    private val images: List<String> by stringListExtra(EXTRA_IMAGES)
    private val filteredProvinces: String by stringExtra(EXTRA_FILTERED_PROVINCES)
    private val initialIndex: Int by intExtra(EXTRA_INITIAL_INDEX)

    /**
     * Koin's inject is lazy, so the extras are read only when the presenter is first used, once
     * the Intent is attached.
     */
    val presenter: AdImageGalleryPresenter by inject {
        parametersOf(adId, filteredProvinces, images, initialIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme(isDark = true) {
                // Each new state emission recomposes the gallery.
                val state by presenter.stateFlow.collectAsState()
                FullScreenGalleryComposable(
                    state = state,
                    onBackPressed = { _: Int -> finish() },
                    onShare = presenter::onMenuShareClicked,
                    contactButtonsEventHandler = presenter
                )
            }
        }
    }

    override fun providePresenter(): BasePresenter<AdImageGalleryUi> = presenter

    override fun provideUi(): AdImageGalleryUi = this
}
