/*
 * Wraps a Smack XMPP TCP connection in RxJava streams that connect, reconnect, disconnect and send
 * typing states on the io scheduler. connect stores the credentials, tears down any earlier
 * connection, builds a new one and logs in through internalConnect. reconnect reuses the current
 * connection with the stored credentials. Incoming stanzas without an error are converted by
 * XmppMessageFactory and passed to the listener, as are connections closed on error. The
 * connection, credentialsDTO and wasAuthenticated fields are shared between the Rx blocks and the
 * Smack callbacks.
 */
package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.rtm.XmppMessageFactory
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.UUID

import javax.net.ssl.SSLSocketFactory

import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.parsing.ExceptionLoggingCallback
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jivesoftware.smackx.receipts.DeliveryReceipt

import timber.log.Timber

@Mockable
class XmppConnection(
        private val listener: XmppConnectionListener,
        private var connection: XMPPTCPConnection? = null,
        private val connectionBuilder: XMPPTCPConnectionConfiguration.Builder = XMPPTCPConnectionConfiguration.builder()
) : ConnectionListener, StanzaListener, PingFailedListener {

    /**
     * Only connect sets this. internalConnect builds the login name from it, so logging in before
     * connect has stored it throws UninitializedPropertyAccessException.
     */
    private lateinit var credentialsDTO: XmppCredentialsDTO
    /**
     * Becomes true on the first authenticated callback, so every later authentication is treated
     * as a reconnection.
     */
    private var wasAuthenticated = false
    /**
     * This is fixed per instance, so every connection this object builds uses the same resource:
     * "android_" followed by one random UUID.
     */
    private val randomResource = "android_${UUID.randomUUID()}"

    /**
     * Replaces the connection field with a newly built connection and registers this object as its
     * listener. The builder is shared, so each call overwrites the settings from the previous call
     * before building.
     */
    private fun setupConnection(credentialsDTOLocal: XmppCredentialsDTO) {
        val factory = SSLSocketFactory.getDefault()

        connection = XMPPTCPConnection(connectionBuilder
                .setServiceName(credentialsDTOLocal.domain) // Server name
                .setDebuggerEnabled(false)
                .setCompressionEnabled(true)
                .setSendPresence(true)
                .setHost(credentialsDTOLocal.domain)
                .setPort(credentialsDTOLocal.xmppPort) // Port for messages
                .setResource(randomResource) // Resource
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled) // set to disabled
                .setSocketFactory(factory) // Set socket factory
                .build()).apply {
            addConnectionListener(this@XmppConnection)
            // The filter accepts every stanza, so processPacket receives all incoming traffic.
            addAsyncStanzaListener(this@XmppConnection) { true }

            setParsingExceptionCallback(ExceptionLoggingCallback())
        }

        // This is a static default, so it affects rosters of connections created after this point.
        Roster.setRosterLoadedAtLoginDefault(false)
        // The interval is in seconds. A failed ping calls pingFailed, which only logs.
        PingManager.getInstanceFor(connection).pingInterval = 40
        PingManager.getInstanceFor(connection).registerPingFailedListener(this)

        // Register Extensions
        ProviderManager.addExtensionProvider(
                ChatState.active.name,
                "http://jabber.org/protocol/chatstates",
                ChatStateExtension.Provider())

        // ProviderManager is static, so these registrations apply to every connection and are
        // repeated on each setup.
        ProviderManager.addExtensionProvider(
                "direction",
                "urn:mc:direction:2",
                DirectionExtension.Provider())

        ProviderManager.addExtensionProvider(
                "messageUri",
                "urn:mc:messageURI:2",
                MessageUriExtensionProvider())

        ProviderManager.addExtensionProvider(
                "received",
                "urn:xmpp:receipts",
                DeliveryReceipt.Provider())

        ProviderManager.addIQProvider(
                "data",
                "urn:mc:delete",
                IQDeleteProvider())

        ProviderManager.addIQProvider(
                "query",
                "jabber:x:data",
                IQQueryProvider())

        // IQ providers are keyed by element name and namespace. Here block and unblock share one
        // namespace and differ only by element.
        ProviderManager.addIQProvider(
                "block",
                "urn:xmpp:blocking",
                IQBlockUserProvider())

        ProviderManager.addIQProvider(
                "unblock",
                "urn:xmpp:blocking",
                IQUnblockUserProvider())
    }

    override fun authenticated(
            connectionLocal: XMPPConnection,
            resumed: Boolean
    ) {
        Timber.tag("MESSAGING_TAG").d("authenticated")

        // The first authentication is skipped. A later one, for example after Smack reconnects on
        // its own, only logs through reconnectionSuccessful.
        if (wasAuthenticated) {
            reconnectionSuccessful()
        }

        wasAuthenticated = true
    }

    /**
     * The credentials are stored when this is called, but the work runs only on subscription. Each
     * subscription releases the old connection, builds a fresh one and logs in, then emits true
     * and completes. A failure emits the IOException, XMPPException or SmackException as an error.
     */
    fun connect(credentialsDTOLocal: XmppCredentialsDTO): Observable<Boolean> {
        this.credentialsDTO = credentialsDTOLocal

        return Observable.create<Boolean> { subscriber ->
            try {
                release()
                setupConnection(credentialsDTOLocal)
                internalConnect()

                // Once the subscriber is disposed, no events are emitted, although the connection
                // is still left set up.
                if (!subscriber.isDisposed) {
                    subscriber.onNext(true)
                    subscriber.onComplete()
                }
            } catch (e: IOException) {
                Timber.tag("MESSAGING_TAG").e(e, "connect (...) IOException, XMPPException, SmackException")
                if (!subscriber.isDisposed) {
                    subscriber.onError(e)
                }
            } catch (e: XMPPException) {
                Timber.tag("MESSAGING_TAG").e(e, "connect (...) IOException, XMPPException, SmackException")
                if (!subscriber.isDisposed) {
                    subscriber.onError(e)
                }
            } catch (e: SmackException) {
                Timber.tag("MESSAGING_TAG").e(e, "connect (...) IOException, XMPPException, SmackException")
                if (!subscriber.isDisposed) {
                    subscriber.onError(e)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun connectionClosedOnError(e: Exception) {
        Timber.tag("MESSAGING_TAG").d("connectionClosedOnError")
        // Of the Smack lifecycle callbacks, only this one reaches the app listener; the others
        // only log.
        listener.connectionClosedOnError(e)
    }

    /**
     * Emits true even when no connection exists, because the null-safe disconnect is simply
     * skipped.
     */
    fun disconnect(): Observable<Boolean> {
        return Observable.create<Boolean> { subscriber ->
            connection?.disconnect()

            if (!subscriber.isDisposed) {
                subscriber.onNext(true)
                subscriber.onComplete()
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Connect to Server, login and authenticate
     * @throws IOException If an I/O error occured during connection
     * @throws XMPPException If an XMPP exception is to be thrown
     * @throws SmackException If a SMACK exception is to be thrown
     */
    @Throws(IOException::class, XMPPException::class, SmackException::class)
    internal fun internalConnect() {
        // With a null connection both steps do nothing. Login runs only if the connection is not
        // yet authenticated. The username joins id and site with an underscore, so id "42" and
        // site "eu" give "42_eu".
        connection?.connect()

        if (connection?.isAuthenticated == false) {
            connection?.login(
                    "${credentialsDTO.id}_${credentialsDTO.site}",
                    credentialsDTO.password
            )
        }
    }

    @Throws(SmackException.NotConnectedException::class)
    override fun processPacket(packet: Stanza) {
        // Stanzas that carry an error are dropped and never reach the listener.
        if (packet.error != null) return

        listener.processPacket(XmppMessageFactory.create(packet))
    }

    /**
     * Unlike connect, this keeps the existing connection and its listeners. On an XMPP, IO or
     * Smack failure it detaches the listeners and disconnects.
     */
    fun reconnect(): Observable<Boolean> {
        return Observable.create<Boolean> { subscriber ->
            try {
                Timber.tag("MESSAGING_TAG").d("Reconnecting")
                internalConnect()

                if (!subscriber.isDisposed) {
                    subscriber.onNext(true)
                    subscriber.onComplete()
                }
            } catch (e: Exception) {
                when (e) {
                    is XMPPException, is IOException, is SmackException -> {
                        release()
                        Timber.tag("MESSAGING_TAG").e(e, "Reconnecting error: ")
                        if (!subscriber.isDisposed) {
                            subscriber.onError(e)
                        }
                        connection?.disconnect()
                    }
                }

                if (!subscriber.isDisposed) {
                    subscriber.onError(e)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The listeners are removed before disconnecting, so the close does not call connectionClosed
     * or connectionClosedOnError on this object. The connection field stays set.
     */
    fun release() {
        connection?.apply {
            removeConnectionListener(this@XmppConnection)
            removeAsyncStanzaListener(this@XmppConnection)
            removePacketSendingListener(this@XmppConnection)
            disconnect()
        }
    }

    /**
     * Sends a chat state to the recipient: composing while typing, active otherwise. It emits
     * false without sending when not connected or when the recipient is empty. Because of
     * retry(2), an error resubscribes up to two more times, so there are at most three attempts.
     */
    fun sendComposing(
            to: String,
            itemId: String,
            isComposing: Boolean
    ): Single<Boolean> {
        return Single.create<Boolean> { s ->
            try {
                if (isConnected() && to.isNotEmpty()) {
                    val stanza: Stanza = Message(
                            to,
                            Message.Type.chat
                    ).apply {
                        addExtension(ChatStateExtension(if (isComposing) {
                            ChatState.composing
                        } else {
                            ChatState.active
                        }))

                        // The stanza id is the caller's item id, so this chat-state message
                        // carries that id.
                        stanzaId = itemId
                    }

                    connection?.sendStanza(stanza)

                    if (!s.isDisposed) {
                        s.onSuccess(true)
                    }
                } else if (!s.isDisposed) {
                    s.onSuccess(false)
                }
            } catch (e: SmackException.NotConnectedException) {
                if (!s.isDisposed) {
                    s.onError(e)
                }

                Timber.tag("MESSAGING_TAG").e(
                        e,
                        "Error sending composing, isComposing: %s",
                        isComposing
                )
            }
        }.retry(2)
    }

    override fun connected(connectionLocal: XMPPConnection) {
        Timber.tag("MESSAGING_TAG").d("connected")
    }

    override fun connectionClosed() {
        Timber.tag("MESSAGING_TAG").d("connectionClosed")
    }

    /**
     * Returns false when no connection has been set.
     */
    fun isAuthenticated(): Boolean {
        return connection?.isAuthenticated ?: false
    }

    fun isConnected(): Boolean {
        return connection?.isConnected ?: false
    }

    /**
     * A failed ping is only logged; nothing here triggers a reconnect.
     */
    override fun pingFailed() {
        Timber.tag("MESSAGING_TAG").d("pingFailed")
    }

    /**
     * The seconds value is ignored; this callback and reconnectionFailed only log.
     */
    override fun reconnectingIn(seconds: Int) {
        Timber.tag("MESSAGING_TAG").d("reconnectingIn")
    }

    override fun reconnectionFailed(e: Exception) {
        Timber.tag("MESSAGING_TAG").d("reconnectionFailed")
    }

    override fun reconnectionSuccessful() {
        Timber.tag("MESSAGING_TAG").d("reconnectionSuccessful")
    }
}
