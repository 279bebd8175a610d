/*
 * Describes one integration and decides which dialog fragment shows it. A custom fragment class
 * may be given, but HTML integrations fall back to IntegrationWebViewFragment unless that class is
 * a web view fragment.
 */
package com.fenlelia.messaging.core.attachment.ui

import androidx.fragment.app.DialogFragment
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.integration.ui.IntegrationWebViewFragment

data class MessagingIntegrationProvider(
    override val iconUrl: String? = null,
    override val customClientIcon: Int? = null,
    override val name: String,
    override val displayName: String? = null,
    override val isHtml: Boolean = false,
    override val initialCtaText: String? = null,
    override val style: String? = null,
    override val presentationStyle: String? = null,
    private val fragment: Class<out DialogFragment>? = null
) : IntegrationProvider {

    /**
     * A new fragment is built on each read of this property. For a custom class, newInstance calls
     * its no-argument constructor by reflection, so the class needs one that can be reached.
     */
    override val provideIntegrationFragment: DialogFragment get() {
        // HTML integrations only use a custom fragment when it is a web view fragment
        val isWebViewFragment =
            fragment != null && IntegrationWebViewFragment::class.java.isAssignableFrom(fragment)
        // A non-HTML integration with no custom class also gets IntegrationWebViewFragment.
        return if (!isHtml || isWebViewFragment) {
            fragment?.newInstance() ?: IntegrationWebViewFragment()
        } else {
            IntegrationWebViewFragment()
        }
    }
}
