package com.alberio.formbuilder.handler

/**
 * One row of the location picker: the query text that found it, the names it shows and the
 * locality it stands for.
 */
data class LocationItemViewModel(
    val title: String,
    val localityName: String,
    val province: String,
    val locality: FormBuilderLocality,
)
