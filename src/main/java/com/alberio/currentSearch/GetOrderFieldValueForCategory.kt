/*
 * Defines the sort-order field for searches: mapping an order key to a picker value, defaults with
 * or without a category, and building field data, the map-based variant asynchronously as an
 * RxJava Single.
 */
package com.alberio.currentSearch

import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.FieldData
import io.reactivex.rxjava3.core.Single

interface GetOrderFieldValueForCategory {
    fun getSearchFieldForValue(orderValue: String): PickerSearchValue
    fun getDefaultValue(categoryId: String): DataItem
    fun getDefaultValueForUncategorizedSearch(): PickerSearchValue
    fun getFieldData(fieldValues: Map<String, String>): Single<FieldData>
    fun getFieldDataFor(categoryId: String?, isGeoLocated: Boolean, isGeoAllRegions: Boolean): FieldData
}
