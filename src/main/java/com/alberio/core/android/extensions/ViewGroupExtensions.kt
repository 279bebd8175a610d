/*
 * Resource helpers for view groups: loading drawables without a theme and inflating a layout
 * straight into the group.
 */
package com.alberio.core.android.extensions

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat

fun ViewGroup.getDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ResourcesCompat.getDrawable(resources, drawableRes, null)

/**
 * Passing true for attachToRoot adds the inflated views as children of this group.
 */
fun ViewGroup.setContentView(@LayoutRes layoutRes: Int) {
    LayoutInflater.from(context).inflate(layoutRes, this, true)
}
