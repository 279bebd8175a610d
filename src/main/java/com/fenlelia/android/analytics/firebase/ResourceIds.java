/*
 * Holds no members; its only constructor is private, so no instance exists.
 */
package com.fenlelia.android.analytics.firebase;

public final class ResourceIds {
    private ResourceIds() {}
}
