/*
 * Provides one shared module-internal lambda that takes nothing and does nothing.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldWithoutTextPreviewLambda4: () -> Unit = {
}
