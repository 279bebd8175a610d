/*
 * Holds no members and can't be instantiated, because its only constructor is private.
 */
package com.fenlelia.android.abtesting.debug;

public final class ResourceIds {
    private ResourceIds() {}
}
