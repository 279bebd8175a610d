/*
 * Provides an internal lambda receiving a Boolean; either value yields the same nothing.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldInfoPreviewLambda3: (Boolean) -> Unit = {
}
