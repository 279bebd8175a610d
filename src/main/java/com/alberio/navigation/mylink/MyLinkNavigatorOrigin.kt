/*
 * Lists the two entry points that link navigation can start from: ad detail or a modal.
 */
package com.alberio.navigation.mylink

enum class MyLinkNavigatorOrigin {
    AD_DETAIL,
    MODAL
}
