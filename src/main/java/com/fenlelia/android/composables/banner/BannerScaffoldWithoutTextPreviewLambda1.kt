/*
 * Shares one internal argumentless lambda; invoking it leaves all state untouched.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldWithoutTextPreviewLambda1: () -> Unit = {
}
