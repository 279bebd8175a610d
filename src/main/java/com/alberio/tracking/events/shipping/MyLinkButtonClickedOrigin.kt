/*
 * Where the my-link button was clicked, as hitOrigin tracking strings.
 */
package com.alberio.tracking.events.shipping

public enum class MyLinkButtonClickedOrigin(public val hitOrigin: String) {
    AD_DETAIL("ad detail"),
    MODAL("modal")
}
