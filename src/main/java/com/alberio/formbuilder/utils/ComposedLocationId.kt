/*
 * Province and locality ids decoded from one composed location string.
 */
package com.alberio.formbuilder.utils

data class ComposedLocationId(
    val provinceId: String,
    val localityId: String
)
