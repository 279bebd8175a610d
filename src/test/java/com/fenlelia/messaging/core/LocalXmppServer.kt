package com.fenlelia.messaging.core

import java.io.File
import java.net.Socket
import java.nio.file.Files
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * Debian's prosody on loopback for the messaging library's real-time channel: host "localhost", direct
 * TLS on 5222 (the port and form the local server's XMPP credentials give, as the library connects),
 * the given users registered as the library logs in ("{id}_localhost", password "xmpp-{id}"). Its
 * certificate is made for the run and trusted by this JVM. Stopped through the process it started.
 */
class LocalXmppServer private constructor(private val dir: File, private val process: Process) {

    fun stop() {
        process.destroy()
        process.waitFor(10, TimeUnit.SECONDS)
        dir.deleteRecursively()
    }

    companion object {
        fun start(vararg userIds: String): LocalXmppServer {
            check(runCatching { Socket("127.0.0.1", 5222).close() }.isFailure) { "port 5222 is taken" }
            val dir = Files.createTempDirectory("prosody").toFile()
            run(dir, "openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", "localhost.key",
                "-out", "localhost.crt", "-days", "2", "-subj", "/CN=localhost")
            File(dir, "data").mkdir()
            val config = File(dir, "prosody.cfg.lua").apply {
                writeText(
                    """
                    pidfile = "${dir.path}/prosody.pid"; data_path = "${dir.path}/data"; run_as_root = true
                    log = { info = "${dir.path}/prosody.log" }
                    interfaces = { "127.0.0.1" }; c2s_ports = { }; c2s_direct_tls_ports = { 5222 }; s2s_ports = { }
                    modules_enabled = { "roster"; "saslauth"; "tls"; "ping"; "disco"; "posix" }
                    ssl = { key = "${dir.path}/localhost.key"; certificate = "${dir.path}/localhost.crt" }
                    VirtualHost "localhost"
                    """.trimIndent()
                )
            }
            dir.walk().forEach { it.setReadable(true, false); it.setWritable(true, false); it.setExecutable(true, false) }
            userIds.forEach { run(dir, "prosodyctl", "--config", config.path, "register", "${it}_localhost", "localhost", "xmpp-$it") }
            trust(File(dir, "localhost.crt"))
            val process = ProcessBuilder("prosody", "--config", config.path, "-F").directory(dir)
                .redirectErrorStream(true).redirectOutput(File(dir, "out.txt")).start()
            val deadline = System.currentTimeMillis() + 15_000
            while (runCatching { Socket("127.0.0.1", 5222).close() }.isFailure) {
                check(process.isAlive && System.currentTimeMillis() < deadline) { File(dir, "out.txt").readText() }
                Thread.sleep(100)
            }
            return LocalXmppServer(dir, process)
        }

        private fun run(dir: File, vararg command: String) {
            val process = ProcessBuilder(*command).directory(dir).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            check(process.waitFor() == 0) { "${command.first()}: $output" }
        }

        /** This JVM's TLS trusts the run's certificate (pinned): the library opens its XMPP socket with the default factory. */
        private fun trust(certificate: File) {
            val expected = certificate.inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) } as X509Certificate
            val pinned = object : X509TrustManager {
                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                    if (chain.firstOrNull()?.encoded?.contentEquals(expected.encoded) != true) throw CertificateException("not the local XMPP server's certificate")
                }

                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = throw CertificateException()

                override fun getAcceptedIssuers() = arrayOf(expected)
            }
            SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, arrayOf(pinned), null) })
        }
    }
}
