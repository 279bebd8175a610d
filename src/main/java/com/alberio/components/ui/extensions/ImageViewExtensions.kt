/*
 * Image loading into image views through Glide: the placeholder shown while loading, whether the
 * memory and disk caches are skipped, and who hears of a failed load.
 */
package com.alberio.components.ui.extensions

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

data class LoadImageOptions(
    @DrawableRes val placeholder: Int? = null,
    @DrawableRes val errorDrawableId: Int? = null,
    val skipCache: Boolean = false,
    val onError: ((Throwable?) -> Unit)? = null,
)

fun ImageView.loadImage(url: String?, options: LoadImageOptions = LoadImageOptions()) =
    Glide.with(this).load(url).withOptions(options).into(this)

/** An ad's photo, with the ad card placeholder while it loads. */
fun ImageView.loadAdImage(url: String?) = loadImage(url, LoadImageOptions(placeholder = com.alberio.components.ui.R.drawable.ic_card_no_photo))

fun ImageView.loadImage(uri: Uri?, options: LoadImageOptions = LoadImageOptions()) =
    Glide.with(this).load(uri).withOptions(options).into(this)

private fun RequestBuilder<Drawable>.withOptions(options: LoadImageOptions): RequestBuilder<Drawable> {
    var request = this
    options.placeholder?.let { request = request.placeholder(it) }
    options.errorDrawableId?.let { request = request.error(it) }
    if (options.skipCache) {
        request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    val onError = options.onError ?: return request
    return request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onError(e)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    })
}
