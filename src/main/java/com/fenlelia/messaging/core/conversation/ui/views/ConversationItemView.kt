/*
 * Row showing a conversation's item title, price and image, inflated from a layout into this
 * LinearLayout. The placeholder image provider comes from MessagingUI.imageResourceProvider; it is
 * fetched on attach and dropped on detach. The picture itself is loaded through a Glide
 * RequestManager supplied by the caller. So setImage and setEmpty draw an image only while the
 * provider is held, and setRequestManager must come before setImage for a URL to load; otherwise
 * the placeholder is shown.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

class ConversationItemView : LinearLayout {
    constructor(context: Context) : super(context) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeViews(context)
    }

    private var itemPrice: TextView? = null
    private var itemTitle: TextView? = null
    private var itemImage: ImageView? = null
    private var requestManager: RequestManager? = null
    /**
     * Null before attach, after detach, or when MessagingUI is not initialized; every image path
     * checks it first.
     */
    private var uiOptions: MessagingImageResourceProvider? = null

    private fun initializeViews(context: Context) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root adds the layout's children directly into this view.
        inflater.inflate(R.layout.mc_custom_item_view, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            uiOptions = MessagingUI.imageResourceProvider
        } catch (e: UninitializedPropertyAccessException) {
            Timber.tag("MESSAGING_TAG").d("MessagingUI not initialized")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiOptions = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        itemTitle = findViewById<TextView>(R.id.mc_item_title)
        itemPrice = findViewById<TextView>(R.id.mc_conversation_partner_name)
        itemImage = findViewById<ImageView>(R.id.mc_conversation_item_image)
        // If uiOptions is not set yet, as before the first attach, this call draws nothing.
        setImage(null)
    }

    fun setEmpty() {
        itemTitle?.setText(R.string.mc_conversation_no_ad_title)
        // The price is cleared and made INVISIBLE, which keeps its space; setPrice makes it
        // VISIBLE again.
        itemPrice?.text = ""
        itemPrice?.setVisibility(View.INVISIBLE)
        if (uiOptions != null) {
            // The title is still set even when the provider is missing; only the image is skipped.
            itemImage!!.setImageResource(uiOptions!!.getPlaceHolderAd())
        }
    }

    fun setImage(imageUrl: String?) {
        if (uiOptions.isNotNull()) {
            // Example: with a RequestManager and a URL passing isNotEmpty, Glide loads a
            // center-cropped bitmap, showing the placeholder while loading and as fallback. A
            // missing manager or a null or empty URL sets the placeholder directly.
            if (requestManager.isNotNull() && imageUrl.isNotEmpty()) {
                val options = RequestOptions()
                    .centerCrop()
                uiOptions?.let { options.placeholder(it.getPlaceHolderAd()).fallback(it.getPlaceHolderAd()) }
                itemImage?.let { requestManager?.asBitmap()?.load(imageUrl)?.apply(options)?.into(it) }
            } else {
                itemImage?.setImageResource(uiOptions!!.getPlaceHolderAd())
            }
        }
    }

    fun setPrice(price: String?) {
        itemPrice?.text = price
        itemPrice?.setVisibility(View.VISIBLE)
    }

    fun setRequestManager(requestManager: RequestManager?) {
        this.requestManager = requestManager
    }

    fun setTitle(title: String?) {
        itemTitle?.text = title
    }
}
