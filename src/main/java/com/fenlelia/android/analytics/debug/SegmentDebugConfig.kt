/*
 * Tunes a Segment Analytics builder for the build type. Debug builds get verbose logging and
 * one-second flushes, and also get the tagging viewer middleware when its class can be loaded.
 * Other builds get no logging. The same builder is returned for chaining.
 */
package com.fenlelia.android.analytics.debug

import com.segment.analytics.Analytics
import com.segment.analytics.Middleware
import java.util.concurrent.TimeUnit

internal fun Analytics.Builder.configureDebugSettings(isDebugBuild: Boolean): Analytics.Builder {
    logLevel(if (isDebugBuild) Analytics.LogLevel.VERBOSE else Analytics.LogLevel.NONE)

    if (isDebugBuild) {
        flushInterval(1, TimeUnit.SECONDS)
    }

    if (isDebugBuild && isTaggingViewerModulePresent()) {
        // The class must be a Middleware and have an accessible no-argument constructor, or this
        // line throws.
        useSourceMiddleware(Class.forName(TAGGING_VIEWER_MIDDLEWARE).getDeclaredConstructor().newInstance() as Middleware)
    }

    return this
}

// Looked up by name, so the build needs no tagging viewer module.
private const val TAGGING_VIEWER_MIDDLEWARE = "com.fenlelia.android.analytics.taggingviewer.TaggingViewerMiddleware"

/**
 * Any Throwable from the lookup, not only ClassNotFoundException, counts as the module being
 * absent.
 */
private fun isTaggingViewerModulePresent(): Boolean {
    return try {
        Class.forName(TAGGING_VIEWER_MIDDLEWARE)
        true
    } catch (throwable: Throwable) {
        false
    }
}
