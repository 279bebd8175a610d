package com.alberio.formbuilder.handler

/**
 * A locality offered by the form builder's location picker, with its province.
 */
data class FormBuilderLocality(
    val localityId: String,
    val localityName: String,
    val provinceId: String,
    val provinceName: String,
)
