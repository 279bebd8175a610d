/*
 * Provides a module-internal lambda with no parameters whose body does nothing.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldNeutralPreviewLambda4: () -> Unit = {
}
