package com.fenlelia.messaging.core.common.data.exceptions

/**
 * No data source of a repository answered with a value that its condition accepts.
 */
class NoValidDataSourceAvailableException : RuntimeException()
