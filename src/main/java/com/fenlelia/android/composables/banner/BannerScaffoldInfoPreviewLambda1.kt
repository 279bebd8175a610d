/*
 * Shares a single internal no-argument lambda that simply returns Unit immediately.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldInfoPreviewLambda1: () -> Unit = {
}
