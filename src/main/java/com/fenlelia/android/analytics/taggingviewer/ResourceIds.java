/*
 * Holds no members; the private constructor stops any instance being created.
 */
package com.fenlelia.android.analytics.taggingviewer;

public final class ResourceIds {
    private ResourceIds() {}
}
