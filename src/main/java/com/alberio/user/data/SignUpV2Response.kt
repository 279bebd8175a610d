package com.alberio.user.data

/** v2 answers with the same account fields as v1. */
typealias SignUpV2Response = SignUpV1RequestResponse
