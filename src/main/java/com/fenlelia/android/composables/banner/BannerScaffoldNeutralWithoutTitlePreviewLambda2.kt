/*
 * Stores a module-internal lambda taking no arguments, with an empty body.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldNeutralWithoutTitlePreviewLambda2: () -> Unit = {
}
