package com.alberio.user.data

/** The v1 sign-up body is the sign-up body: name, email, password and consent. */
typealias SignUpV1RequestBody = SignUpRequestBody
