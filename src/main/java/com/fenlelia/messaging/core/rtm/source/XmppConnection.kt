/*
 * Runs one Smack XMPP TCP session. connect stores the credentials, tears down any previous
 * connection through release, builds a new one and registers process-wide parsers in
 * setupConnection, then connects and logs in through internalConnect. The instance is itself the
 * connection, stanza and ping listener, so Smack calls back into authenticated,
 * connectionClosedOnError and processStanza. The last two forward to the XmppConnectionListener.
 * reconnect reuses the stored credentials and the current connection, so connect has to run first.
 */
package com.fenlelia.messaging.core.rtm.source

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.rtm.XmppMessageFactory
import java.io.IOException
import java.util.UUID
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.parsing.ExceptionLoggingCallback
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.chatstates.provider.ChatStateExtensionProvider
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import org.jxmpp.jid.impl.JidCreate
import timber.log.Timber

@Mockable
open class XmppConnection(
    private val listener: XmppConnectionListener,
    private val initialConnection: XMPPTCPConnection? = null,
    private val connectionBuilder: XMPPTCPConnectionConfiguration.Builder = XMPPTCPConnectionConfiguration.builder()
) : ConnectionListener, StanzaListener, PingFailedListener {

    /**
     * Set at the start of connect and read by internalConnect to build the login. Reading it
     * before connect throws UninitializedPropertyAccessException.
     */
    private lateinit var credentialsDTO: XmppCredentialsDTO

    /**
     * Generated once per instance, so every connection this object builds logs in with the same
     * resource, "android_" followed by a random UUID.
     */
    private val randomResource: String = "android_" + UUID.randomUUID().toString()

    /**
     * Separates the first login from later ones. It is never reset, so an authentication after a
     * later connect also counts as a reconnection.
     */
    private var wasAuthenticated: Boolean = false
    /**
     * Replaced on each setupConnection. It stays null until the first connect unless a connection
     * was injected.
     */
    var connection: XMPPTCPConnection? = initialConnection
        private set

    fun isConnected(): Boolean {
        return connection?.isConnected ?: false
    }

    /**
     * Sends a composing or active chat state to the given recipient, retrying on failure.
     */
    suspend fun sendComposing(to: String, itemId: String, isComposing: Boolean) {
        // Returns without sending or throwing when disconnected or when the recipient is empty.
        if (isConnected() && to.isNotEmpty()) {
            val message = Message(JidCreate.from(to), Message.Type.chat)
            val state = if (isComposing) {
                ChatState.composing
            } else {
                ChatState.active
            }
            val ext = ChatStateExtension(state)
            message.addExtension(ext)
            // The stanza id is the caller's item id, which ties the chat state to that item.
            message.stanzaId = itemId
            // retry reruns the whole flow on any exception, so the stanza goes out up to
            // MAX_RETRY_XMPP_EVENT + 1 times, which is three attempts with 2.
            flow<Unit> {
                connection!!.sendStanza(message)
                emit(Unit)
            }.retry(MAX_RETRY_XMPP_EVENT)
                .catch { throwable ->
                    Timber.tag("MESSAGING_TAG")
                        .e(throwable, "Error sending composing, isComposing: %s", isComposing)
                    // After the last attempt the error is logged and rethrown, so collect passes
                    // it on to the caller.
                    throw throwable
                }.collect()
        }
    }

    private fun setupConnection(credentialsDTOLocal: XmppCredentialsDTO) {
        val sslSocketFactory: SocketFactory = SSLSocketFactory.getDefault()
        // The same builder is reconfigured and built again on every connect. The domain is used as
        // both the XMPP domain and the host.
        val config = connectionBuilder
            .setXmppDomain(credentialsDTOLocal.domain)
            .setDebuggerFactory(null)
            .setCompressionEnabled(true)
            .setSendPresence(true)
            .setHost(credentialsDTOLocal.domain)
            .setPort(credentialsDTOLocal.xmppPort)
            .setResource(randomResource)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
            .setSocketFactory(sslSocketFactory)
            .build()

        // Listeners are attached only to a connection built here. An injected initialConnection is
        // used as it is.
        val localConnection = initialConnection ?: XMPPTCPConnection(config).apply {
            addConnectionListener(this@XmppConnection)
            // Accepts every stanza
            addAsyncStanzaListener(this@XmppConnection, StanzaFilter { true })
            setParsingExceptionCallback(ExceptionLoggingCallback())
        }
        connection = localConnection

        // Don't load the roster at login
        Roster.setRosterLoadedAtLoginDefault(false)

        // Keep-alive ping every 40 seconds, reporting failures to this listener
        PingManager.getInstanceFor(connection).pingInterval = 40
        PingManager.getInstanceFor(connection).registerPingFailedListener(this)

        // ProviderManager is static, so these parsers apply to every Smack connection in the
        // process and are registered again on each connect.
        ProviderManager.addExtensionProvider(
            "active",
            "http://jabber.org/protocol/chatstates",
            ChatStateExtensionProvider()
        )

        // This is parsing a custom tag this needs it's own parser
        ProviderManager.addExtensionProvider(
            "direction",
            "urn:mc:direction:2",
            DirectionExtension.Provider()
        )

        ProviderManager.addExtensionProvider(
            MessageUriExtension.ELEMENT,
            MessageUriExtension.NAMESPACE,
            MessageUriExtensionProvider()
        )

        ProviderManager.addExtensionProvider(
            DeliveryReceipt.ELEMENT,
            DeliveryReceipt.NAMESPACE,
            DeliveryReceipt.Provider()
        )

        ProviderManager.addIQProvider(
            "data",
            "urn:mc:delete",
            IQDeleteProvider()
        )

        ProviderManager.addIQProvider(
            "query",
            "jabber:x:data",
            IQQueryProvider()
        )

        ProviderManager.addIQProvider(
            "block",
            "urn:xmpp:blocking",
            IQBlockUserProvider()
        )

        ProviderManager.addIQProvider(
            "unblock",
            "urn:xmpp:blocking",
            IQUnblockUserProvider()
        )
    }

    override fun authenticated(connectionLocal: XMPPConnection, resumed: Boolean) {
        Timber.tag("MESSAGING_TAG").d("authenticated")
        // The first authentication skips this. Any later one, such as after reconnect, is reported
        // through reconnectionSuccessful, which only logs.
        if (wasAuthenticated) {
            reconnectionSuccessful()
        }
        wasAuthenticated = true
    }

    @Throws(IOException::class, XMPPException::class, SmackException::class)
    fun connect(credentialsDTOLocal: XmppCredentialsDTO) {
        // Stored before anything can throw, so reconnect still has credentials even if this
        // attempt fails.
        credentialsDTO = credentialsDTOLocal
        try {
            // Detaches this object from the previous connection and disconnects it before
            // setupConnection replaces it.
            release()
            setupConnection(credentialsDTOLocal)
            internalConnect()
        } catch (ioe: IOException) {
            // Each failure is logged and rethrown unchanged, so callers see the original exception
            // type.
            Timber.tag("MESSAGING_TAG").e(ioe, "connect (...) IOException")
            throw ioe
        } catch (xme: XMPPException) {
            Timber.tag("MESSAGING_TAG").e(xme, "connect (...) XMPPException")
            throw xme
        } catch (xme: SmackException) {
            Timber.tag("MESSAGING_TAG").e(xme, "connect (...) SmackException")
            throw xme
        }
    }

    override fun connected(connectionLocal: XMPPConnection) {
        Timber.tag("MESSAGING_TAG").d("connected")
    }

    override fun connectionClosed() {
        Timber.tag("MESSAGING_TAG").d("connectionClosed")
    }

    override fun connectionClosedOnError(e: Exception) {
        Timber.tag("MESSAGING_TAG").d("connectionClosedOnError")
        listener.connectionClosedOnError(e)
    }

    fun disconnect() {
        connection?.disconnect()
    }

    /**
     * Connects and logs in when not yet authenticated.
     */
    @Throws(XMPPException::class, SmackException::class, IOException::class)
    internal fun internalConnect() {
        // With no connection, the null-safe calls make this method do nothing.
        connection?.connect()
        // The explicit == false check skips login both for a null connection and for one that is
        // already authenticated.
        if (connection?.isAuthenticated == false) {
            // The username joins id and site with an underscore; for example, id 42 and site A
            // give 42_A.
            connection?.login(
                "${credentialsDTO.id}_${credentialsDTO.site}",
                credentialsDTO.password
            )
        }
    }

    fun isAuthenticated(): Boolean {
        return connection?.isAuthenticated ?: false
    }

    override fun pingFailed() {
        Timber.tag("MESSAGING_TAG").d("pingFailed")
    }

    override fun processStanza(packet: Stanza) {
        // Ignore stanzas carrying an error
        if (packet.error != null) {
            return
        }

        // Every other stanza, of any type, is converted by XmppMessageFactory and passed to the
        // listener. This runs asynchronously because the listener was added as an async stanza
        // listener.
        XmppMessageFactory.create(packet).let { message ->
            listener.processPacket(message)
        }
    }

    @Throws(XMPPException::class, SmackException::class, IOException::class)
    fun reconnect() {
        try {
            Timber.tag("MESSAGING_TAG").d("Reconnecting")
            // Reuses the current connection and the stored credentials. It does not rebuild the
            // connection or register the parsers again.
            internalConnect()
        } catch (e: Exception) {
            // Only XMPP, IO and Smack errors lead to the teardown below. Any other exception is
            // rethrown without touching the connection.
            if (e is XMPPException || e is IOException || e is SmackException) {
                // release detaches the listeners and disconnects, but the connection object is
                // still held for a later reconnect.
                release()
                Timber.tag("MESSAGING_TAG").e(e, "Reconnecting error: ")
                connection?.disconnect()
                // Listeners are attached again so a later reconnect on this connection still reports.
                if (initialConnection == null) {
                    connection?.addConnectionListener(this)
                    connection?.addAsyncStanzaListener(this, StanzaFilter { true })
                }
            }
            // Every caught exception is rethrown, so the caller decides whether to try again.
            throw e
        }
    }

    /**
     * These three reconnection hooks only log. Of them, only reconnectionSuccessful is called
     * here, from authenticated.
     */
    fun reconnectingIn(seconds: Int) {
        Timber.tag("MESSAGING_TAG").d("reconnectingIn")
    }

    fun reconnectionFailed(e: Exception) {
        Timber.tag("MESSAGING_TAG").d("reconnectionFailed")
    }

    fun reconnectionSuccessful() {
        Timber.tag("MESSAGING_TAG").d("reconnectionSuccessful")
    }

    fun release() {
        // Does nothing when there is no connection. Otherwise it detaches this object's listeners
        // before disconnecting.
        connection?.let { conn ->
            conn.removeConnectionListener(this)
            conn.removeAsyncStanzaListener(this)
            conn.removeStanzaSendingListener(this)
            conn.disconnect()
        }
    }
}
