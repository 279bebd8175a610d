/*
 * Exposes a module-internal lambda with an empty body; invoking it changes nothing.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldErrorPreviewLambda4: () -> Unit = {
}
