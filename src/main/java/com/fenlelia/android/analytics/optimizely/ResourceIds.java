/*
 * Holds no members; its private constructor prevents creating any instance.
 */
package com.fenlelia.android.analytics.optimizely;

public final class ResourceIds {
    private ResourceIds() {}
}
