/*
 * Keeps one shared internal lambda; calling it has no effect whatsoever.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldAccentPreviewLambda4: () -> Unit = {
}
