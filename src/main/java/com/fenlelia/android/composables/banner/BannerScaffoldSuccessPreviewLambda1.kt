/*
 * Keeps a module-internal argumentless lambda; calling it has no side effects.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldSuccessPreviewLambda1: () -> Unit = {
}
