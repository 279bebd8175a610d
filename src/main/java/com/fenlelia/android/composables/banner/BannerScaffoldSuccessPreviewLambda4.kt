/*
 * Holds a module-internal no-argument lambda whose empty body does no work.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldSuccessPreviewLambda4: () -> Unit = {
}
