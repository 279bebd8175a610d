/*
 * Reads theme color attributes for the form UI, with accent and primary as shortcuts over one
 * shared lookup that resolves a single attribute from the context's theme.
 */
package com.oblera.formui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public class ThemeUtils {
    public static int getAccentColor(Context context) {
        return getColorFromResource(context, R_2.attr.formbuilder_colorAccent);
    }

    public static int getPrimaryColor(Context context) {
        return getColorFromResource(context, R_2.attr.formbuilder_colorPrimary);
    }

    /**
     * Resolves the attribute through a one-entry styled-attributes array and reads index 0; if the
     * theme does not define it, the result is 0, which is fully transparent. The array is recycled
     * before returning, so it must not be used after that call.
     */
    public static int getColorFromResource(Context ctx, @AttrRes int attr) {
        TypedValue typedValue = new TypedValue();
        TypedArray typedArray = ctx.obtainStyledAttributes(typedValue.data, new int[]{attr});
        int accentColor = typedArray.getColor(0, 0);
        typedArray.recycle();
        return accentColor;
    }

}
