/*
 * Exception whose message embeds the deep link in which no ID was found.
 */
package com.alberio.deeplink

import android.net.Uri

class IdNotFoundException(deepLink: Uri) : Exception("ID not found in: $deepLink")
