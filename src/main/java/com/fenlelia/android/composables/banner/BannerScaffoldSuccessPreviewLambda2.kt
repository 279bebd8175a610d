/*
 * Provides one internal lambda with no parameters that simply returns Unit.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldSuccessPreviewLambda2: () -> Unit = {
}
