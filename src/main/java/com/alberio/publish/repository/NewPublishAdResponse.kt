/*
 * Holds a published ad's id and whether it needs phone verification.
 */
package com.alberio.publish.repository

class NewPublishAdResponse internal constructor(
    val id: String,
    val needPhoneVerification: Boolean
)
