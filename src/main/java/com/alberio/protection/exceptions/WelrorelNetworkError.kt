/*
 * Internal IOException subtype with no message, visible only within its module.
 */
package com.alberio.protection.exceptions

import java.io.IOException

internal class WelrorelNetworkError : IOException()
