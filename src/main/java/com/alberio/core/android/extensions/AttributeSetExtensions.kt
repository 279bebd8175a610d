/*
 * Reads one styled attribute from a view's XML AttributeSet, with one typed helper per kind of
 * value. Each helper builds a TypedArray for the given styleable and default style attribute,
 * reads a single index and recycles the array in finally, so the array is released whether the
 * read succeeds or throws. A RuntimeException during the read is logged through Timber and
 * replaced by the caller's default or by null.
 */
package com.alberio.core.android.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.AttrRes
import timber.log.Timber

fun AttributeSet.extractBooleanAttribute(
    context: Context,
    styleableClass: IntArray,
    styleableAttribute: Int,
    defaultValue: Boolean,
    @AttrRes defStyleAttr: Int = 0
): Boolean {
    val array = context.obtainStyledAttributes(
        this,
        styleableClass,
        defStyleAttr,
        0
    )
    return try {
        array.getBoolean(styleableAttribute, defaultValue)
    } catch (e: RuntimeException) {
        Timber.e(e)
        defaultValue
    } finally {
        array.recycle()
    }
}

fun AttributeSet.extractColorStateListAttribute(
    context: Context,
    styleableClass: IntArray,
    styleableAttribute: Int,
    @AttrRes defStyleAttr: Int
): ColorStateList? {
    val array = context.obtainStyledAttributes(
        this,
        styleableClass,
        defStyleAttr,
        0
    )
    return try {
        // Null when the attribute is not set in the XML, the style or the theme.
        array.getColorStateList(styleableAttribute)
    } catch (e: RuntimeException) {
        Timber.e(e)
        null
    } finally {
        array.recycle()
    }
}

fun AttributeSet.extractDimensionAttribute(
    context: Context,
    styleableClass: IntArray,
    styleableAttribute: Int,
    defValue: Float = 0.0F,
    @AttrRes defStyleAttr: Int = 0
): Float {
    val array = context.obtainStyledAttributes(
        this,
        styleableClass,
        defStyleAttr,
        0
    )
    return try {
        // getDimension converts units to pixels with the current display metrics, so 8dp at
        // density 2 gives 16f.
        array.getDimension(styleableAttribute, defValue)
    } catch (e: RuntimeException) {
        Timber.e(e)
        defValue
    } finally {
        array.recycle()
    }
}

fun AttributeSet.extractResourceIdAttribute(
    context: Context,
    styleableClass: IntArray,
    styleableAttribute: Int,
    defaultValue: Int,
    @AttrRes defStyleAttr: Int = 0
): Int? {
    val array = context.obtainStyledAttributes(
        this,
        styleableClass,
        defStyleAttr,
        0
    )
    return try {
        array.getResourceId(styleableAttribute, defaultValue)
    } catch (e: RuntimeException) {
        Timber.e(e)
        // On failure this returns null rather than defaultValue, so callers must handle both
        // values.
        null
    } finally {
        array.recycle()
    }
}

fun AttributeSet.extractTextAttribute(
    context: Context,
    styleableClass: IntArray,
    styleableAttribute: Int,
    @AttrRes defStyleAttr: Int = 0
): CharSequence? {
    val array = context.obtainStyledAttributes(
        this,
        styleableClass,
        defStyleAttr,
        0
    )
    return try {
        // Null when the attribute is absent, and styled spans in the text are kept.
        array.getText(styleableAttribute)
    } catch (e: RuntimeException) {
        Timber.e(e)
        null
    } finally {
        array.recycle()
    }
}
