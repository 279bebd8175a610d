/*
 * Small Kotlin helpers: doNothing returns Unit, DO_NOTHING holds that result, and exhaustive
 * returns its receiver unchanged.
 */
package com.alberio.core.kotlin

val DO_NOTHING: Unit = doNothing()

fun doNothing() = Unit

/* When statements does not support the exhaustive keyword yet. This keyword will force the when
* statement to be exhaustive.
*
* Usage:
* when (something) {
*   1 -> doSomething()
*   2 -> doSomethingElse()
* }.exhaustive
*/
val <T> T.exhaustive: T
    get() = this
