// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: thrown when the SDK is asked
// about consents before it is initialised.
package io.didomi.sdk.exceptions

class DidomiNotReadyException : Exception("Didomi is not ready: call initialize() and wait for onReady")
