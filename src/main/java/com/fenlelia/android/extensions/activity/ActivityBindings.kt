/*
 * bindView for activities: the view of the content with that id, looked up on first read.
 */
package com.fenlelia.android.extensions.activity

import android.app.Activity
import android.view.View
import com.fenlelia.android.extensions.view.requiredView
import kotlin.properties.ReadOnlyProperty

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = requiredView(id) { findViewById(it) }
