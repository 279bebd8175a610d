/*
 * Holds a shared internal lambda that takes nothing and performs no work.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldNeutralPreviewLambda1: () -> Unit = {
}
