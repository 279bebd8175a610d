package com.alberio.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding4.view.clicks
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.ui.LoadableImageView

import java.util.concurrent.TimeUnit

import timber.log.Timber

class SingleSliderPhotoFragment : Fragment() {

    private val url by stringExtra(EXTRA_PHOTO_URL)

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view while it has
     * none.
     */
    private var loadableImageView: LoadableImageView? = null

    /**
     * Lateinit, so a tap before assignment throws UninitializedPropertyAccessException, which the
     * handler catches, logs and rethrows.
     */
    lateinit var onClick: () -> Unit
    var onLastSliderPhotoViewed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LoadableImageView(requireContext()).also {
            loadableImageView = it
        }
    }

    override fun onDestroyView() {
        loadableImageView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, and does nothing while the hook is null.
        onLastSliderPhotoViewed?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadableImageView?.loadImage(url)
        // Taps less than 500 ms apart are collapsed to one, and the subscription is disposed with
        // the view's lifecycle.
        view.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribeByIgnoringErrors {
            try {
                onClick()
            } catch (e: Exception) {
                Timber.wtf(e)
                throw e
            }
        }.disposeOnDestroyLifecycle(viewLifecycleOwner)
    }

    companion object {

        private const val EXTRA_PHOTO_URL = "URL_STRING_EXTRA"

        fun newInstance(url: String) = SingleSliderPhotoFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_PHOTO_URL, url)
            }
        }
    }
}
