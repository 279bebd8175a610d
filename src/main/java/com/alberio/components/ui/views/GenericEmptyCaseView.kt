/*
 * Empty-state view that inflates its own layout, reads an optional message, description and image
 * from XML attributes, and passes them to setupView. Code can call setupView again later, change
 * only the description, or make a tap on the whole container trigger a retry action.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.R
import com.alberio.core.android.extensions.extractResourceIdAttribute
import com.alberio.core.android.extensions.extractTextAttribute
import com.alberio.core.android.extensions.showTextIfNotEmpty
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class GenericEmptyCaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val emptyCaseContainer by bindView<LinearLayout>(R.id.emptyCaseContainer)
    private val imageView by bindView<ImageView>(R.id.image)
    private val messageTextView by bindView<TextView>(R.id.message)
    private val descriptionTextView by bindView<TextView>(R.id.description)

    init {
        // The layout is inflated before anything else, because setupView at the end of init
        // already reaches the bound child views.
        LayoutInflater.from(context).inflate(R.layout.view_new_empty_case, this, true)

        // With no XML attributes, attrs is null and all three values are null, so setupView
        // receives nulls.
        val emptyCaseMessage = attrs?.extractTextAttribute(
            context,
            R.styleable.GenericEmptyCaseView,
            R.styleable.GenericEmptyCaseView_ecv_message
        )

        val emptyCaseDescription = attrs?.extractTextAttribute(
            context,
            R.styleable.GenericEmptyCaseView,
            R.styleable.GenericEmptyCaseView_ecv_description
        )

        // When ecv_image is absent, -1 comes back; takeIf turns it into null, so the image is not
        // set.
        val emptyCaseImage = attrs?.extractResourceIdAttribute(
            context,
            R.styleable.GenericEmptyCaseView,
            R.styleable.GenericEmptyCaseView_ecv_image,
            -1
        )

        setupView(
            imageId = emptyCaseImage.takeIf { it != -1 },
            message = emptyCaseMessage?.toString(),
            description = emptyCaseDescription?.toString()
        )
    }

    fun setDescription(@StringRes resId: Int) {
        // getText returns a CharSequence, so any styling in the resource is kept.
        descriptionTextView.text = context.resources.getText(resId)
    }

    fun setRetryListener(retryAction: () -> Unit) {
        // The listener is attached to the container rather than a single child, and each call
        // replaces the previous action.
        emptyCaseContainer.setOnClickListener {
            retryAction()
        }
    }

    fun setupView(
        @DrawableRes imageId: Int?,
        message: String?,
        description: String?
    ) {
        messageTextView.showTextIfNotEmpty(message)
        descriptionTextView.showTextIfNotEmpty(description)

        // A null imageId leaves whatever image the view already shows; it is not cleared.
        imageId?.let {
            imageView.setImageResource(imageId)
        }
    }
}

/*
 * Wraps GenericEmptyCaseView for Compose: the factory creates the view once, and the update step
 * passes the icon, title and subtitle to setupView.
 */
@Composable
fun GenericEmptyCase(
    modifier: Modifier,
    icon: Int? = null,
    title: String? = null,
    subtitle: String? = null
) {
    AndroidView(
        factory = { context ->
            GenericEmptyCaseView(context).apply {
                // The layout params are set only in the factory: full parent width and content
                // height.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        },
        modifier = modifier,
        update = { view -> view.setupView(icon, title, subtitle) }
    )
}
