/*
 * RuntimeException carrying isShowErrorOffline, which is set once per instance; every constructor
 * except the one taking a cause and a flag sets it to true, so only that one can yield false.
 */
package com.fenlelia.messaging.core.common.data

private const val SHOW_ERROR_OFFLINE = true

public open class MessagingException : RuntimeException {
    val isShowErrorOffline: Boolean

    public constructor() {
        this.isShowErrorOffline = SHOW_ERROR_OFFLINE
    }

    public constructor(throwable: Throwable) : super(throwable) {
        this.isShowErrorOffline = SHOW_ERROR_OFFLINE
    }

    public constructor(string: String) : super(string) {
        this.isShowErrorOffline = SHOW_ERROR_OFFLINE
    }

    public constructor(cause: Throwable, showErrorOffline: Boolean) : super(
        cause,
    ) {
        this.isShowErrorOffline = showErrorOffline
    }
}
