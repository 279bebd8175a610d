package com.fenlelia.android.protection.imperva

/**
 * The protection SDK behind ImpervaProtectionProvider: built for one challenge URL, it hands out the
 * token that goes into the protection header.
 */
abstract class ImpervaSdkWrapper(val challengeUrl: String) {

    @Throws(Exception::class)
    abstract fun getToken(): String
}
