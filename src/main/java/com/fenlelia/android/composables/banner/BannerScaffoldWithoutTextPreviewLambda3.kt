/*
 * Keeps an internal lambda accepting one Boolean, unused, and returning Unit.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldWithoutTextPreviewLambda3: (Boolean) -> Unit = {
}
