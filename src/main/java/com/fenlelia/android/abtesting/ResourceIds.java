/*
 * Holds no members; its private constructor stops any instance from being made.
 */
package com.fenlelia.android.abtesting;

public final class ResourceIds {
    private ResourceIds() {}
}
