/*
 * Holds an internal lambda taking a Boolean, which is discarded unread.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldErrorPreviewLambda3: (Boolean) -> Unit = {
}
