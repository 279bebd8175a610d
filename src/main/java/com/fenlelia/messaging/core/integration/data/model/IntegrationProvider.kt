/*
 * Contract for an integration that supplies a dialog fragment and display fields, with a derived
 * title and Diff comparisons for list updates.
 */
package com.fenlelia.messaging.core.integration.data.model

import androidx.fragment.app.DialogFragment

import com.fenlelia.messaging.core.common.ui.utils.Diff

interface IntegrationProvider : Diff<IntegrationProvider?> {
    val provideIntegrationFragment: DialogFragment
    val name: String
    val displayName: String?
    val iconUrl: String?
    val initialCtaText: String?
    val isHtml: Boolean
    val style: String?
    val presentationStyle: String?
    val customClientIcon: Int?

    val title: String
        get() {
            val title: String
            // A non-empty initialCtaText wins, otherwise displayName is used, so a null
            // initialCtaText with displayName "Chat" gives "Chat", and both null or empty gives
            // "".
            if (initialCtaText.isNullOrEmpty() && displayName.isNullOrEmpty()) {
                title = ""
            } else {
                title = if (initialCtaText != null && !initialCtaText.isNullOrEmpty()) {
                    // The abstract property cannot be smart-cast, so !! is needed even though the
                    // check above rules out null.
                    initialCtaText!!
                } else {
                    // This branch runs only when initialCtaText is null or empty, so the first
                    // condition guarantees displayName is non-empty here.
                    displayName!!
                }
            }
            return title
        }

    override fun areContentsTheSame(newItem: IntegrationProvider?): Boolean {
        // Only name, displayName, iconUrl, isHtml and initialCtaText are compared, so style,
        // presentationStyle, customClientIcon and the fragment are ignored.
        return newItem != null && newItem.name == name && newItem.displayName == displayName && newItem.iconUrl == iconUrl && newItem.isHtml == isHtml && newItem.initialCtaText == initialCtaText
    }

    override fun areItemsTheSame(newItem: IntegrationProvider?): Boolean {
        // Two providers are the same item when their names match.
        return newItem != null && newItem.name == name
    }
}
