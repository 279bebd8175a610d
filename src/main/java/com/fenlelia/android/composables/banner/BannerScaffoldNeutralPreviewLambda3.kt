/*
 * Keeps an internal lambda accepting a Boolean that it never reads.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldNeutralPreviewLambda3: (Boolean) -> Unit = {
}
