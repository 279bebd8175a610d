/*
 * Provides one internal lambda instance that takes no arguments and does nothing.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldErrorPreviewLambda2: () -> Unit = {
}
