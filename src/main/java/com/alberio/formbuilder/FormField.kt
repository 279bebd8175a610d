/*
 * Callbacks a form field view implements for value binding and loading display.
 */
package com.alberio.formbuilder

import com.oblera.formbuilder.entities.DataItem

interface FormField {
    fun onBindValue(value: String, valueOptions: MutableList<DataItem>)
    fun setViewLoading()
    fun setViewNotLoaded()
}
