/*
 * Helpers reading a PhoneApiResponse: the first and second numbers, each null when absent, and
 * whether any number exists.
 */
@file:JvmName("PhoneServiceKt")

package com.alberio.domain.contact.api

val PhoneApiResponse.primaryPhone: String?
    get() = phones?.firstOrNull()

val PhoneApiResponse.secondaryPhone: String?
    get() = phones?.getOrNull(1)

fun PhoneApiResponse.hasPhone(): Boolean = !phones.isNullOrEmpty()
