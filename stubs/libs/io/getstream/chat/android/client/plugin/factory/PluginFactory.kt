// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Something that adds to the client; the stand-in keeps its state on the server, so plugins add nothing.
package io.getstream.chat.android.client.plugin.factory

interface PluginFactory
