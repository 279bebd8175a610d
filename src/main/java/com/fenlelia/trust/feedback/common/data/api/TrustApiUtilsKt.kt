@file:JvmName("TrustApiUtilsKt")

package com.fenlelia.trust.feedback.common.data.api

/* ktlint-disable no-multi-spaces */
fun makeAuthorizationHeader(userToken: String?) = hashMapOf("Authorization" to "Bearer $userToken")
/* ktlint-enable no-multi-spaces */
