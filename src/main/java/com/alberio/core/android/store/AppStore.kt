/*
 * Lists the stores the app may be installed from. The url is a listing prefix that needs the
 * package name appended; stores without one are neither rateable nor shareable.
 */
package com.alberio.core.android.store

enum class AppStore(internal val url: String?, val rateable: Boolean = false, val shareable: Boolean = false) {
    GooglePlay(url = "https://play.google.com/store/apps/details?id=", rateable = true, shareable = true),
    Huawei(null),
    Developer(url = "https://play.google.com/store/apps/details?id=", rateable = true, shareable = true),
    Unknown(null)
}
