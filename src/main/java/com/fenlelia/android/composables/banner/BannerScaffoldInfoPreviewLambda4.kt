/*
 * Stores one module-internal lambda with no parameters and an empty body.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldInfoPreviewLambda4: () -> Unit = {
}
