package com.alberio.cv.ui.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/** A spinner's (or list's) adapter whose rows the given [renderer] draws. */
class RendererAdapter<T>(
    private val inflater: LayoutInflater,
    private val renderer: Renderer<T>,
    context: Context?,
) : BaseAdapter() {

    /** Draws one element into a row view (the one given again, when there is one). */
    interface Renderer<T> {
        fun render(inflater: LayoutInflater, convertView: View?, parent: ViewGroup, element: T): View
    }

    private val elements = mutableListOf<T>()

    fun getElements(): List<T> = elements

    fun addElements(newElements: List<T>) {
        elements.addAll(newElements)
        notifyDataSetChanged()
    }

    override fun getCount() = elements.size

    override fun getItem(position: Int): T = elements[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        renderer.render(inflater, convertView, parent, elements[position])
}
