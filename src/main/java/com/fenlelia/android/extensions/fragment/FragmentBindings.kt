/*
 * bindView for fragments: the view with that id in the fragment's view, looked up on first read
 * (so after onCreateView), and again once the fragment's view is made anew (a fragment that comes
 * back from the back stack); once the view is gone, the last one found.
 */
package com.fenlelia.android.extensions.fragment

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> {
    var root: View? = null
    var found: V? = null
    return ReadOnlyProperty { fragment, property ->
        fragment.view?.takeIf { it !== root }?.let {
            root = it
            found = it.findViewById(id)
        }
        found ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
    }
}
