/*
 * A singleton, thrown when a component or context provides no navigation host.
 */
package com.alberio.core.base

object NavigationNotSupportedError : Throwable()
