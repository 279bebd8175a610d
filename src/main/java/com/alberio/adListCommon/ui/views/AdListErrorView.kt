/*
 * Error state for the ad list. It inflates a layout holding an image, a message and a retry
 * button, and passes retry clicks to onRetryButtonClicked. Callers set the message and reveal the
 * view through showError.
 */
package com.alberio.adListCommon.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenlelia.android.extensions.view.bindView
import com.alberio.ads.R
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.show
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.JvmOverloads

class AdListErrorView : LinearLayout {
    private val imageView: ImageView by bindView(R.id.image)
    private val messageView: TextView by bindView(R.id.adListErrorMessageView)
    private val retryButton: MainButton by bindView(R.id.retryButton)

    /**
     * Generates the one-, two- and three-argument constructors that Java callers and XML inflation
     * expect.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
        ) {
        // Inflates the layout with this view as its parent and attaches it.
        LayoutInflater.from(context).inflate(R.layout.view_ad_list_error, this, true)
        retryButton.setOnClickListener {
            // The callback is read at click time, so it can be assigned after construction; while
            // it is null, clicks do nothing.
            onRetryButtonClicked?.invoke()
        }
    }

    var onRetryButtonClicked: (() -> Unit)? = null

    fun showError(message: String?) {
        // A null message leaves the text the view already shows.
        if (message != null) {
            this.messageView.text = message
        }
        show()
    }
}
