/*
 * Binds an IntegrationProvider to an IntegrationImageButton through an IntegrationItemPresenter
 * obtained from the object locator. The presenter receives this holder as its Ui, and the icon and
 * enabled state it reports are applied straight to the button. Clicks and auth errors are routed
 * to the presenter and to integrationUi.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.utils.context

class IntegrationViewHolder(itemLayoutView: IntegrationImageButton,
                            integrationHighlight: IntegrationItemPresenter.IntegrationHighlight,
                            private val integrationUi: IntegrationClickUi):
    RendererViewHolder<IntegrationProvider>(itemLayoutView), IntegrationItemPresenter.Ui {
    internal val rootView = itemView as IntegrationImageButton
    private val presenter = MessagingUI.objectLocator.provideIntegrationItemPresenter(
        this, integrationHighlight, integrationUi, 1)

    override fun initialise(item: IntegrationProvider) {
        presenter.render(item, rootView, context())
        // The listener is replaced on each bind, so a recycled holder reports clicks for its
        // current item only.
        rootView.setOnClickListener {
            presenter.onIntegrationClicked(context()) }
    }

    fun presenter(): IntegrationItemPresenter = presenter

    override fun displayIcon(iconUrl: String?, customIcon: Int?, iconUrlExtension: String) {
        rootView.displayIcon(iconUrl, customIcon, iconUrlExtension)
    }

    override fun showIntegrationAuthError() {
        integrationUi.showIntegrationAuthError()
    }

    override fun enable(enable: Boolean) {
        // Unlike the renderer's enable, this keeps the button visible and only toggles whether it
        // accepts input.
        rootView.isEnabled = enable
    }

}
