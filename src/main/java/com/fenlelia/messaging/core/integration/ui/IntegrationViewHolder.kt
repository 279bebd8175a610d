/*
 * Binds an IntegrationProvider to an IntegrationImageButton through a presenter from the object
 * locator. The presenter's callbacks either forward to the button (the icon and the enabled state)
 * or forward to the click UI (auth errors). Highlighting is handed to the IntegrationHighlight
 * passed in, not handled here.
 */
package com.fenlelia.messaging.core.integration.ui

import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

/**
 * View holder for an integration item shown as an image button.
 */
internal class IntegrationViewHolder(
    itemLayoutView: IntegrationImageButton,
    integrationHighlight: IntegrationItemPresenter.IntegrationHighlight,
    private val integrationUi: IntegrationClickUi
) :
    RendererViewHolder<IntegrationProvider>(itemLayoutView), IntegrationItemPresenter.Ui {

    /**
     * The cast always succeeds because the constructor only accepts an IntegrationImageButton as
     * the item view.
     */
    internal val rootView =
        itemView as IntegrationImageButton

    private val presenter = MessagingUI.objectLocator.provideIntegrationItemPresenter(
        this,
        integrationHighlight,
        integrationUi,
        1
    )

    fun presenter(): IntegrationItemPresenter = presenter

    override fun initialise(item: IntegrationProvider) {
        presenter.render(item, rootView, context())
        // Each bind replaces the previous listener, and the context is read when the click
        // happens.
        rootView.setOnClickListener { presenter.onIntegrationClicked(context()) }
    }

    override fun displayIcon(iconUrl: String?, customIcon: Int?, iconUrlExtension: String) {
        rootView.displayIcon(iconUrl, customIcon, iconUrlExtension)
    }

    override fun enable(enable: Boolean) {
        // Disabling keeps the button visible but unclickable.
        rootView.isEnabled = enable
    }

    override fun showIntegrationAuthError() {
        integrationUi.showIntegrationAuthError()
    }
}
