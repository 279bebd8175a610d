/*
 * Derives online status, false unless presence exists with status ONLINE.
 */
@file:JvmName("TrustDtoKt")

package com.alberio.profile.data

val TrustDto.isOnline: Boolean
    get() = presence?.status == UserPresenceStatus.ONLINE
