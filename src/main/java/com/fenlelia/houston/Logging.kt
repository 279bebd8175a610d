/*
 * Gives any value a logger named after its static type T, which reification fixes at compile time.
 */
package com.fenlelia.houston

import org.slf4j.Logger
import org.slf4j.LoggerFactory

inline fun <reified T> T.logger(): Logger {
    return LoggerFactory.getLogger(T::class.java)
}
