/*
 * Builds per-backend storage keys, e.g. MS_ADS gives ENVIRONMENT_URL_MS_ADS.
 */
@file:JvmName("EnvironmentRepositoryImplKt")

package com.alberio.environment

const val ENVIRONMENT_KEY_PREFIX = "ENVIRONMENT_URL_"

fun getEnvironmentStorageKey(backend: Backend): String = "$ENVIRONMENT_KEY_PREFIX${backend.name}"
