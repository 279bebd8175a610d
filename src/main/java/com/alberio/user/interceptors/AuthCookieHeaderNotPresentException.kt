package com.alberio.user.interceptors

/** Reported when a refreshed response carries no set-cookie header; the message is the request URL. */
class AuthCookieHeaderNotPresentException(url: String) : Exception(url)
