/*
 * Sign-up error singleton visible only inside this module, so outside code cannot match on it.
 */
package com.alberio.user.services

internal data object GenericSignUpApiError : SignUpApiError("")
