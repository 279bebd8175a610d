/*
 * Holds no members; a private constructor keeps it from being instantiated.
 */
package com.fenlelia.android.analytics.knocker;

public final class ResourceIds {
    private ResourceIds() {}
}
