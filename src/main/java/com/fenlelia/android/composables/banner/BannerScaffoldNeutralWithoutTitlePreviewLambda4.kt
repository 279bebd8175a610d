/*
 * Exposes one shared internal lambda that does nothing when it is invoked.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldNeutralWithoutTitlePreviewLambda4: () -> Unit = {
}
