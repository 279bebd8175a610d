package com.fenlelia.trust.common.core.config

/** What a trust view does with the value it loaded, or with the failure of the load. */
interface LoadCallbacks<M> {
    fun success(data: M)

    fun failure(throwable: Throwable)
}
