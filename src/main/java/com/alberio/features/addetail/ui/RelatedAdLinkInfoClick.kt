/*
 * DetailItemEvent carrying the url string from a related-ad link info click.
 */
package com.alberio.features.addetail.ui

internal data class RelatedAdLinkInfoClick(
    val url: String
) : DetailItemEvent()
