package com.alberio.user.services

/**
 * Exception to give additional info though an immutable list
 */
data class SignUpErrorException(val errorsList: List<SignUpApiError>) : Exception()
