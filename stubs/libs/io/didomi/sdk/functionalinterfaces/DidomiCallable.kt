// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: a callback run when the SDK is
// ready or has failed.
package io.didomi.sdk.functionalinterfaces

fun interface DidomiCallable {
    @Throws(Exception::class)
    fun call()
}
