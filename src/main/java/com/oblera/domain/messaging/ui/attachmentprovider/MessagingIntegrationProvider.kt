/*
 * Describes one messaging integration and chooses the dialog fragment that displays it.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment

data class MessagingIntegrationProvider(
    override val iconUrl: String? = null,
    @DrawableRes override val customClientIcon: Int? = null,
    override val name: String,
    override val displayName: String? = null,
    override val isHtml: Boolean = false,
    override val initialCtaText: String? = null,
    override val style: String? = null,
    override val presentationStyle: String? = null,
    private val fragment: Class<out DialogFragment>? = null
) : IntegrationProvider {
    /**
     * Each read creates a new fragment. An HTML integration whose class is null or not an
     * IntegrationWebViewFragment gets a plain IntegrationWebViewFragment. Otherwise the given
     * class is built through newInstance, and a null class also falls back to the web view
     * fragment, so isHtml false with no fragment still yields it.
     */
    override val provideIntegrationFragment: DialogFragment
        get() {
            // HTML integrations need a web view fragment
            if (isHtml && (fragment == null || !IntegrationWebViewFragment::class.java.isAssignableFrom(fragment))) {
                return IntegrationWebViewFragment()
            }
            return fragment?.newInstance() ?: IntegrationWebViewFragment()
        }
}
