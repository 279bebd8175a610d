/*
 * Loads typefaces from app assets and caches them by asset path, so each path is created once; the
 * check, load and insertion all run under a lock on the cache.
 */
package com.fenlelia.messaging.core.replybar.ui.highlight

import android.content.Context
import android.graphics.Typeface
import java.util.Hashtable
import timber.log.Timber

object TypefacesHelper {
    /** Cache of the loaded Typeface objects   */
    private val FONT_CACHE: MutableMap<String, Typeface> = Hashtable<String, Typeface>()

    fun get(c: Context, assetPath: String?): Typeface? {
        synchronized(FONT_CACHE) {
            if (assetPath == null) {
                return null
            }
            if (!FONT_CACHE.containsKey(assetPath)) {
                try {
                    val t: Typeface = Typeface.createFromAsset(c.getAssets(), assetPath)
                    FONT_CACHE.put(assetPath, t)
                } catch (e: RuntimeException) {
                    Timber.tag("MESSAGING_TAG").e("Could not get typeface '" + assetPath + "' because " + e.message)
                    return null
                }
            }
            return FONT_CACHE.get(assetPath)
        }
    }
}
