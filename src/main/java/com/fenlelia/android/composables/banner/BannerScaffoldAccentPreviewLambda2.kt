/*
 * Exposes a single module-internal lambda that takes nothing and does nothing.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldAccentPreviewLambda2: () -> Unit = {
}
