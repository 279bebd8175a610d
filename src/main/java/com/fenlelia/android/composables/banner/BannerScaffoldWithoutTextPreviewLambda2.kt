/*
 * Exposes a module-internal lambda with no parameters and an empty body.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldWithoutTextPreviewLambda2: () -> Unit = {
}
