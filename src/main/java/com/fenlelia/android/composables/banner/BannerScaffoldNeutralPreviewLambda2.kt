/*
 * Exposes one module-internal argumentless lambda; each call returns Unit without effects.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldNeutralPreviewLambda2: () -> Unit = {
}
