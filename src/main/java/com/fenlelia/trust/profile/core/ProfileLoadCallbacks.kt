package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.config.LoadCallbacks
import java.io.IOException

/** Load callbacks of the profile views: a failure says whether the device was online (not a network failure). */
abstract class ProfileLoadCallbacks : LoadCallbacks<UserProfile> {
    abstract fun failure(isOnline: Boolean)

    override fun failure(throwable: Throwable) = failure(isOnline = throwable !is IOException)
}
