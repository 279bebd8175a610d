/*
 * Shares one module-internal, argumentless lambda whose invocation does nothing at all.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldAccentPreviewLambda1: () -> Unit = {
}
