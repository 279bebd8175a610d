/*
 * Binds an IntegrationItem to a row made of a clickable layout, a label and an icon, and lets a
 * presenter from the object locator decide what to show. The presenter calls back through
 * displayIcon, setDisplayName, enable and showIntegrationAuthError to fill in the views.
 * Highlighting follows its own path: onIntegrationLoaded asks the presenter whether to highlight,
 * showHighlight hands the view to the highlight manager, and a close made by the user is reported
 * back to the presenter. onIntegrationClicked hides any highlight that is showing.
 */
package com.fenlelia.messaging.core.integration.ui

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.conversation.ui.IntegrationItem
import com.fenlelia.messaging.core.replybar.ui.highlight.Highlight
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

/**
 * Renders an integration provider item as an action in the conversation.
 */
internal class IntegrationProviderRenderer(
    private val container: View,
    private val integrationClickUi: IntegrationClickUi,
    private val integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider
) :
    RendererViewHolder<IntegrationItem>(container), IntegrationItemPresenter.Ui,
    IntegrationItemPresenter.IntegrationHighlight, Highlight.Callback {

    private val mcLinearLayoutIntegrationProvider =
        container.findViewById<LinearLayout>(MessagingResources.id.mc_linear_layout_integration_provider)
    private val mcTextViewIntegrationProvider =
        container.findViewById<TextView>(MessagingResources.id.mc_text_view_integration_provider)
    private val mcImageViewIntegrationProvider =
        container.findViewById<ImageView>(MessagingResources.id.mc_image_view_integration_provider)
    /**
     * This renderer is passed as both the Ui and the highlight target, so the presenter drives
     * view updates and highlight requests through the same object.
     */
    val presenter = MessagingUI.objectLocator.provideIntegrationItemPresenter(this, this, integrationClickUi, 2)
    private val highlightViewManager = MessagingUI.objectLocator.provideHighlightViewManager()
    /**
     * This one request manager both loads URL icons and cancels them, which lets displayIcon clear
     * a pending load before it switches to a resource icon.
     */
    private var glideRequestManager: RequestManager =
        Glide.with(context())

    /**
     * The click listener is set once at construction, so binding the holder again in initialise
     * does not add more listeners.
     */
    init {
        mcLinearLayoutIntegrationProvider.setOnClickListener {
            presenter.onIntegrationClicked(context())
        }
    }

    override fun initialise(item: IntegrationItem) {
        // An item with no integrationProvider is skipped, and the views keep whatever the previous
        // bind left in them.
        item.integrationProvider?.let {
            presenter.render(it, context(), mcLinearLayoutIntegrationProvider)
        }
    }

    override fun displayIcon(iconUrl: String?, customIcon: Int?, iconUrlExtension: String) {
        // A custom resource icon takes precedence over a URL; with neither, the icon is removed
        // from the layout.
        when {
            customIcon != null -> {
                // Cancels any Glide load still pending into this view, so a late bitmap cannot
                // overwrite the resource icon.
                glideRequestManager.clear(mcImageViewIntegrationProvider)
                mcImageViewIntegrationProvider.setImageResource(customIcon)
                mcImageViewIntegrationProvider.setColorFilter(
                    ContextCompat.getColor(
                        context(),
                        MessagingResources.color.mc_conversation_integration_action_image_color
                    ), PorterDuff.Mode.SRC_IN
                )
                mcImageViewIntegrationProvider.visibility = View.VISIBLE
            }
            iconUrl != null -> {
                // The URL is plain concatenation, e.g. "icon" plus "_2x.png" loads "icon_2x.png".
                glideRequestManager
                    .asBitmap()
                    .load("$iconUrl$iconUrlExtension")
                    .apply(getImageSize())
                    .into(mcImageViewIntegrationProvider)
                // SRC_IN keeps the loaded image's alpha but replaces its colours with the action
                // colour, so URL icons are tinted like resource icons.
                mcImageViewIntegrationProvider.setColorFilter(
                    ContextCompat.getColor(
                        context(),
                        MessagingResources.color.mc_conversation_integration_action_image_color
                    ), PorterDuff.Mode.SRC_IN
                )
                mcImageViewIntegrationProvider.visibility = View.VISIBLE
            }
            else -> {
                mcImageViewIntegrationProvider.visibility = View.GONE
            }
        }
    }

    /**
     * Asks Glide for a square image the size of the action button, and fitCenter keeps the aspect
     * ratio inside that square.
     */
    private fun getImageSize(): RequestOptions {
        val integrationActionWidth =
            context().resources.getDimensionPixelSize(MessagingResources.dimen.mc_conversation_integration_action_image_button_size)
        return RequestOptions().override(integrationActionWidth, integrationActionWidth).fitCenter()
    }

    /**
     * The nullable style key selects the text appearance, the background and the row height from
     * the resource provider.
     */
    override fun setDisplayName(displayName: String, style: String?) {
        mcTextViewIntegrationProvider.text = displayName
        TextViewCompat.setTextAppearance(
            mcTextViewIntegrationProvider,
            integrationProviderResourceProvider.getStyle(
                style
            )
        )
        mcLinearLayoutIntegrationProvider.setBackgroundResource(
            integrationProviderResourceProvider.getBackgroundDrawable(
                style
            )
        )
        mcLinearLayoutIntegrationProvider.layoutParams.height = integrationProviderResourceProvider.getHeight(style)
    }

    override fun enable(enable: Boolean) {
        // GONE rather than INVISIBLE, so a disabled integration takes no space in the list.
        container.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onIntegrationLoaded() {
        presenter.checkIfShouldShowHighlight()
    }

    override fun onIntegrationClicked() {
        hideHighlightIfShown()
    }

    override fun showIntegrationAuthError() {
        integrationClickUi.showIntegrationAuthError()
    }

    override fun showHighlight(viewToHighlight: View, style: Int?) {
        // A null style means no highlight is shown.
        style?.let { resourceStyle ->
            // An AppCompatImageButton passed as the view to highlight is not highlighted
            if (viewToHighlight !is AppCompatImageButton) {
                highlightViewManager.showHighlightForView(viewToHighlight, resourceStyle, this)
            }
        }
    }

    override fun hideHighlightIfShown() {
        highlightViewManager.hideHighlightIfShown()
    }

    override fun onHighlightClose(
        highlight: Highlight.HighlightView,
        fromUser: Boolean,
        containsTouch: Boolean
    ) {
        // Only closes made by the user update the presenter and remove the highlight; closes made
        // by the code leave the presenter's state unchanged.
        if (fromUser) {
            presenter.onHighlightClosed()
            highlightViewManager.removeHighlightForView()
        }
    }
}
