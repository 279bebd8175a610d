/*
 * Shows one slider photo with a call-to-action button, loading the image from the URL passed to
 * newInstance. The URL is stored in the fragment arguments under EXTRA_PHOTO_URL and read back
 * with the same key. The host must assign onClick before the user can tap. Taps on the whole view
 * and on the button both lead to onClick.
 */
package com.alberio.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenlelia.android.extensions.fragment.bindView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.imageslider.R
import com.alberio.ui.LoadableImageView

import java.util.concurrent.TimeUnit

import timber.log.Timber

class CTASliderPhotoFragment : Fragment() {

    /**
     * Filled only from the arguments that newInstance sets, under the EXTRA_PHOTO_URL key.
     */
    private val url by stringExtra(EXTRA_PHOTO_URL)

    private val loadableImageView: LoadableImageView by bindView(R.id.ctaSliderImageView)
    private val ctaSliderButton: MainButton by bindView(R.id.ctaSliderButton)

    /**
     * Lateinit, so a tap before assignment throws UninitializedPropertyAccessException, which the
     * handlers below catch, log and rethrow.
     */
    lateinit var onClick: () -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.item_view_cta_slider_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadableImageView.loadImage(url)
        // throttleFirst passes the first tap and drops any others in the next 500 ms, so taps at
        // 0, 200 and 600 ms yield two calls. The root view and the button are throttled
        // separately.
        view.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribeByIgnoringErrors {
            try {
                onClick()
            } catch (e: Exception) {
                Timber.wtf(e)
                throw e
            }
        }.disposeOnDestroyLifecycle(this)
        ctaSliderButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribeByIgnoringErrors {
            try {
                onClick()
            } catch (e: Exception) {
                Timber.wtf(e)
                throw e
            }
        }.disposeOnDestroyLifecycle(this)
    }

    companion object {

        private const val EXTRA_PHOTO_URL = "URL_STRING_EXTRA"

        fun newInstance(url: String) = CTASliderPhotoFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_PHOTO_URL, url)
            }
        }
    }
}
