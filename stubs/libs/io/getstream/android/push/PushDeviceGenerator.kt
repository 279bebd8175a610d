// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Names the push provider a device token belongs to.
package io.getstream.android.push

interface PushDeviceGenerator {
    val providerName: String
}
