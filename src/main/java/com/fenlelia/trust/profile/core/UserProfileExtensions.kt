package com.fenlelia.trust.profile.core

/** Online: the user shows presence and its status is online. */
fun UserProfile.isOnline(): Boolean = presence?.let { it.enabled && it.status == UserPresenceStatus.ONLINE } == true
