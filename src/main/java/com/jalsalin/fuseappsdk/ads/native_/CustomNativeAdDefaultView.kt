/*
 * Shows a custom-format native ad in a fixed template: headline and caption text, an optional
 * clickable image stored under the asset key "3011", and a media area filled with either a video
 * MediaView or a main image. The constructor inflates the template and binds the child views.
 * setNativeAd then fills them from the ad's named assets and wires each tap to performClick with
 * the same asset name. The view keeps the current ad so the next setNativeAd or destroyNativeAd
 * can release it and clear the media area.
 */
package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalsalin.fuseappsdk.R
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil

internal class CustomNativeAdDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var headlineView: TextView? = null
    private var captionView: TextView? = null
    private var mediaPlaceholderView: FrameLayout? = null
    private var adChoicesView: ImageView? = null
    /**
     * Ad currently shown; held so destroyNativeAd can release it before a new ad replaces it.
     */
    private var customNativeAd: NativeCustomFormatAd? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_custom_default_template, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Constructing this view in code does not trigger onFinishInflate, so it is called here to
        // bind the child references before setNativeAd can run.
        onFinishInflate()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        headlineView = findViewById(R.id.headline_view)
        captionView = findViewById(R.id.caption_view)
        mediaPlaceholderView = findViewById(R.id.media_placeholder_view)
        adChoicesView = findViewById(R.id.ad_choices_view)
    }

    fun destroyNativeAd() {
        customNativeAd?.destroy()
        // Clearing the media container matters because setNativeAd adds a fresh MediaView or
        // ImageView on every call; without this, repeated calls would stack media views.
        mediaPlaceholderView?.removeAllViews()
    }

    fun setNativeAd(nativeAd: NativeCustomFormatAd) {
        // Runs before the field is reassigned, so it releases the previous ad rather than the new
        // one.
        destroyNativeAd()
        this.customNativeAd = nativeAd

        headlineView?.apply {
            text = nativeAd.getText("Headline")
            setOnClickListener {
                nativeAd.performClick("Headline")
            }
            // A missing asset leaves the TextView empty, so the row collapses with GONE instead of
            // taking space.
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
        captionView?.apply {
            text = nativeAd.getText("Caption")
            setOnClickListener {
                nativeAd.performClick("Caption")
            }
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        adChoicesView?.apply {
            val image = nativeAd.getImage("3011")

            // With no image for this key the view is hidden and gets no click listener.
            if (image == null) {
                visibility = View.GONE
            } else {
                setImageDrawable(image.drawable)
                visibility = View.VISIBLE
                setOnClickListener {
                    nativeAd.performClick("3011")
                }
            }
        }

        mediaPlaceholderView?.apply {
            val mediaContent = nativeAd.mediaContent
            // Video is chosen only when media content exists and reports video; a null
            // mediaContent falls through to the image branch.
            if (mediaContent != null && mediaContent.hasVideoContent()) {
                // Video ad - use MediaView
                val mediaView =
                    MediaView(this@CustomNativeAdDefaultView.context).apply {
                        setMediaContent(mediaContent)
                    }

                // The callback only logs the end of playback and does not change the layout.
                mediaContent.videoController.setVideoLifecycleCallbacks(
                    object : VideoController.VideoLifecycleCallbacks() {
                        override fun onVideoEnd() {
                            super.onVideoEnd()
                            FuseLoggingUtil.d("Video playback ended")
                        }
                    },
                )
                addView(mediaView)
            } else {
                // Image ad
                val mainImageView =
                    ImageView(this@CustomNativeAdDefaultView.context).apply {
                        // adjustViewBounds lets the image keep its aspect ratio inside the
                        // wrap-content container.
                        adjustViewBounds = true
                        val imageDrawable = nativeAd.getImage("MainImage")
                        // A missing MainImage asset sets a null drawable, leaving an empty view
                        // that is still clickable.
                        setImageDrawable(imageDrawable?.drawable)
                        setOnClickListener {
                            nativeAd.performClick("MainImage")
                        }
                    }
                addView(mainImageView)
            }
        }
    }
}
