/*
 * bindView for fragments: the view with that id in the fragment's view, looked up on first read
 * (so after onCreateView), and again once the fragment's view is made anew (a fragment that comes
 * back from the back stack).
 */
package com.fenlelia.android.extensions.fragment

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> {
    var root: View? = null
    var found: V? = null
    return ReadOnlyProperty { fragment, property ->
        if (root !== fragment.view) {
            root = fragment.view
            found = root?.findViewById(id)
        }
        found ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
    }
}
