/*
 * The SDK's log levels, in rising order of importance: FuseLogger drops a message whose level sorts
 * below the current one.
 */
package com.jalsalin.mobile.shared.logger

enum class FuseLogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }
