/*
 * Shares one internal argumentless lambda that returns immediately with no effects.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldNeutralWithoutTitlePreviewLambda1: () -> Unit = {
}
