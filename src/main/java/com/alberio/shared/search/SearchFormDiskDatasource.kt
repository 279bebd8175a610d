/*
 * Holds a reactive storage component, a time source, a storage key and a one-day age limit for a
 * cached search form.
 */
package com.alberio.shared.search

import com.alberio.core.dates.Time
import com.alberio.core.storage.ReactiveStorageComponent

class SearchFormDiskDatasource(
    private val storage: ReactiveStorageComponent,
    private val time: Time
) {

    private val key = "searchFormKey"

    // One day in milliseconds
    private val maxAgeOfCache = 24 * 60 * 60 * 1000

}
