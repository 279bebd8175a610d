/*
 * Extension helpers that pass one shared SparseArray through every direct child of a ViewGroup,
 * letting each child subtree write or read its own entries keyed by view id.
 */
@file:JvmName("BaseCompoundViewKt")

package com.alberio.components.ui.views

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable?>) {
    children.forEach { child ->
        child.restoreHierarchyState(childViewStates)
    }
}

/**
 * Returns a new array on every call, so only this group's children's ids end up in it.
 */
fun ViewGroup.saveChildViewStates() =
    SparseArray<Parcelable?>().also { childViewStates ->
        children.forEach { child ->
            child.saveHierarchyState(childViewStates)
        }
    }
