/*
 * Holds no members, and the private constructor blocks creating any instance.
 */
package com.fenlelia.android.analytics.appsflyer;

public final class ResourceIds {
    private ResourceIds() {}
}
