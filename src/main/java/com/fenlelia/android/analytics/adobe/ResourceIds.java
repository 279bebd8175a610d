/*
 * Holds no members; its private constructor stops anyone creating an instance.
 */
package com.fenlelia.android.analytics.adobe;

public final class ResourceIds {
    private ResourceIds() {}
}
