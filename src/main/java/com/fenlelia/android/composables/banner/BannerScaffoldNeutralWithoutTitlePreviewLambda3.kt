/*
 * Holds an internal lambda whose single Boolean argument is ignored entirely.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldNeutralWithoutTitlePreviewLambda3: (Boolean) -> Unit = {
}
