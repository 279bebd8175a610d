/*
 * Holds no members; the private constructor prevents any instance.
 */
package com.fenlelia.android.analytics;

public final class ResourceIds {
    private ResourceIds() {}
}
