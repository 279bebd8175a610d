/*
 * bindView for fragments: the view with that id in the fragment's view, looked up on first read
 * (so after onCreateView).
 */
package com.fenlelia.android.extensions.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.fenlelia.android.extensions.view.requiredView
import kotlin.properties.ReadOnlyProperty

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = requiredView(id) { view?.findViewById(it) }
