/*
 * Tells the share-ad content which action came first: favouriting or screen capture.
 */
package com.alberio.features.sharead.ui

enum class Interaction {
    FAVOURITES, SCREEN_CAPTURE
}
