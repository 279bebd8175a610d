/*
 * Holds no members; it can't be instantiated because the constructor is private.
 */
package com.fenlelia.android.common.lib.frombuilder;

public final class ResourceIds {
    private ResourceIds() {}
}
