/*
 * Holds no members; the private constructor means it can't be instantiated.
 */
package com.fenlelia.android.analytics.braze;

public final class ResourceIds {
    private ResourceIds() {}
}
