package com.alberio.user.services

import com.google.gson.annotations.SerializedName

/**
 * Wraps one token string read from the JSON key token.
 */
data class TokenResponse(@SerializedName("token") var token: String)
