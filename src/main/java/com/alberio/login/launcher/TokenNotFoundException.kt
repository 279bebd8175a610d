/*
 * An exception with no message and no cause, visible only within this module.
 */
package com.alberio.login.launcher

internal class TokenNotFoundException : Exception()
