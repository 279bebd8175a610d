/*
 * Holds a module-internal lambda that accepts one Boolean, ignores it, returns.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldAccentPreviewLambda3: (Boolean) -> Unit = {
}
