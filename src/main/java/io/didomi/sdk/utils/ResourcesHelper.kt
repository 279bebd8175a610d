/*
 * Looks up string resources named "didomi_" plus a given name, in a requested language. It keeps a
 * Resources copy whose configuration locale is set to that language, and rebuilds the copy
 * whenever a lookup asks for a language other than the stored one.
 */
package io.didomi.sdk.utils

import android.content.res.Configuration
import android.content.res.Resources
import io.didomi.sdk.ContextHelper
import java.util.Locale

class ResourcesHelper(
    private val baseResources: Resources,
    private val contextHelper: ContextHelper,
    language: String?
) {
    private lateinit var resources: Resources
    private var language: String? = null
    private val packageName = contextHelper.getPackageName()

    init {
        setLocale(language)
    }

    fun setLocale(language: String?) {
        val conf = Configuration(baseResources.configuration)
        conf.locale = if (language.isNullOrEmpty().not()) {
            Locale(language)
        } else {
            Locale.getDefault()
        }
        resources = Resources(baseResources.assets, baseResources.displayMetrics, conf)
        // Stores the applied locale's language code, so a null or empty request is recorded as the
        // default locale's code; later null requests then differ and rebuild again.
        this.language = conf.locale.language
    }

    fun getStringResourceByName(resourceName: String?, language: String?): String? {
        if (language != this.language) {
            setLocale(language)
        }
        return "didomi_%s".format(resourceName).let {
            @Suppress("DiscouragedApi")
            val resourceId = resources.getIdentifier(it, "string", packageName)
            // getIdentifier returns 0 when no matching string exists, which yields null.
            if (resourceId != 0) {
                resources.getString(resourceId)
            } else {
                null
            }
        }
    }
}
