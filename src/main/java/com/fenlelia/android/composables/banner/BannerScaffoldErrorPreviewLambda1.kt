/*
 * Stores a module-internal, argumentless lambda whose body is empty, doing nothing.
 */
package com.fenlelia.android.composables.banner

internal val BannerScaffoldErrorPreviewLambda1: () -> Unit = {
}
