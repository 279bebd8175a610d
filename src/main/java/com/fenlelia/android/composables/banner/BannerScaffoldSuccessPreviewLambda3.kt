/*
 * Stores an internal lambda taking a Boolean; true and false behave identically.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldSuccessPreviewLambda3: (Boolean) -> Unit = {
}
