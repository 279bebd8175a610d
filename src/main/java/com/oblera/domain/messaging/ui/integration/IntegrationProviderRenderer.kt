/*
 * Binds an IntegrationItem to a provider row showing a label and an icon, and handles that row's
 * optional highlight. The row gets its presenter from the object locator and passes itself in
 * twice, once as its Ui and once as its highlight callback. initialise hands the item's provider
 * to the presenter. The presenter can then call back into the overrides here to set the text,
 * style, icon and visibility. The highlight view manager receives this renderer as its
 * Highlight.Callback, so the close events it reports come back to onHighlightClose.
 */
package com.oblera.domain.messaging.ui.integration

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.IntegrationItem
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.ui.utils.views.highlight.Highlight

internal class IntegrationProviderRenderer(
    private val container: View,
    private val integrationClickUi: IntegrationClickUi,
    private val integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider) :
    RendererViewHolder<IntegrationItem>(container), IntegrationItemPresenter.Ui,
    IntegrationItemPresenter.IntegrationHighlight, Highlight.Callback {

    private val mcLinearLayoutIntegrationProvider : LinearLayout =
        container.findViewById(R.id.mc_linear_layout_integration_provider)
    private val mcTextViewIntegrationProvider: TextView =
        container.findViewById(R.id.mc_text_view_integration_provider)
    private val mcImageViewIntegrationProvider: ImageView =
        container.findViewById(R.id.mc_image_view_integration_provider)

    /**
     * The presenter holds this renderer for display and highlight callbacks, and
     * integrationClickUi for click results.
     */
    val presenter = MessagingUI.objectLocator.provideIntegrationItemPresenter(
        this, this, integrationClickUi, 2)
    private val highlightViewManager = MessagingUI.objectLocator.provideHighlightViewManager()

    init {
        mcLinearLayoutIntegrationProvider.setOnClickListener {
            presenter.onIntegrationClicked(context()) }
    }

    /**
     * Glide loads are tied to the item view's context. The same manager clears earlier loads in
     * displayIcon.
     */
    private var glideRequestManager: RequestManager = Glide.with(context())

    override fun initialise(item: IntegrationItem) {
        // Items without an integrationProvider are not rendered, so the row keeps whatever it
        // showed before.
        item.integrationProvider?.let {
            presenter.render(it, context(), mcLinearLayoutIntegrationProvider)
        }
    }

    override fun showIntegrationAuthError() {
        integrationClickUi.showIntegrationAuthError()
    }

    override fun enable(enable: Boolean) {
        // GONE removes the whole row from layout, so a disabled provider takes no space.
        container.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * One style key drives the text appearance, background and row height. A null style is passed
     * to the resource provider as is.
     */
    override fun setDisplayName(displayName: String, style: String?) {
        mcTextViewIntegrationProvider.text = displayName
        TextViewCompat.setTextAppearance(
            mcTextViewIntegrationProvider,
            integrationProviderResourceProvider.getStyle(style))
        mcLinearLayoutIntegrationProvider.setBackgroundResource(
            integrationProviderResourceProvider.getBackgroundDrawable(style))
        mcLinearLayoutIntegrationProvider.layoutParams.height =
            integrationProviderResourceProvider.getHeight(style)
    }

    override fun displayIcon(iconUrl: String?, customIcon: Int?, iconUrlExtension: String) {
        // A custom drawable resource takes precedence over a URL. With neither, the image view is
        // hidden.
        when {
            customIcon != null -> {
                // Clearing cancels any URL load still in flight for this view, so a recycled row
                // cannot have its resource image overwritten later.
                glideRequestManager.clear(mcImageViewIntegrationProvider)
                mcImageViewIntegrationProvider.setImageResource(customIcon)
                mcImageViewIntegrationProvider.setColorFilter(
                    ContextCompat.getColor(context(), R.color.mc_conversation_integration_action_image_color),
                    PorterDuff.Mode.SRC_IN)
                mcImageViewIntegrationProvider.visibility = View.VISIBLE
            }
            iconUrl != null -> {
                val buttonSize = context().resources.getDimensionPixelSize(
                    R.dimen.mc_conversation_integration_action_image_button_size)
                // The bitmap is decoded to a square of the button size and scaled to fit inside
                // it.
                val requestOptions = RequestOptions().override(buttonSize, buttonSize).fitCenter()

                // The extension is appended as is, so an iconUrl ending in /logo with extension
                // .png requests /logo.png.
                glideRequestManager.asBitmap()
                    .load(iconUrl + iconUrlExtension)
                    .apply(requestOptions)
                    .into(mcImageViewIntegrationProvider)

                // SRC_IN repaints the loaded icon in the action colour while keeping its alpha,
                // which matches the custom-icon branch.
                mcImageViewIntegrationProvider.setColorFilter(
                    ContextCompat.getColor(context(),
                        R.color.mc_conversation_integration_action_image_color),
                    PorterDuff.Mode.SRC_IN)
                mcImageViewIntegrationProvider.visibility = View.VISIBLE
            }
            else -> {
                mcImageViewIntegrationProvider.visibility = View.GONE
            }
        }
    }

    override fun showHighlight(viewToHighlight: View, style: Int?) {
        // No highlight is shown when style is null or the target is an AppCompatImageButton.
        style?.let {
            if (viewToHighlight !is AppCompatImageButton) {
                highlightViewManager.showHighlightForView(viewToHighlight, it, this)
            }
        }
    }

    override fun hideHighlightIfShown() {
        highlightViewManager.hideHighlightIfShown()
    }

    override fun onIntegrationClicked() {
        hideHighlightIfShown()
    }

    override fun onIntegrationLoaded() {
        // After loading, the presenter decides whether the highlight should appear.
        presenter.checkIfShouldShowHighlight()
    }

    override fun onHighlightClose(highlight: Highlight.HighlightView, fromUser: Boolean, containsTouch: Boolean) {
        // Only user-driven closes notify the presenter and remove the highlight. Other closes
        // leave both untouched.
        if (fromUser) {
            presenter.onHighlightClosed()
            highlightViewManager.removeHighlightForView()
        }
    }

}
