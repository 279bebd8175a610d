/*
 * Keeps an internal argumentless lambda whose empty body makes every call harmless.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldInfoPreviewLambda2: () -> Unit = {
}
