/*
 * Creates TLS sockets from an SSLContext initialised with one trust manager, by default the
 * platform's first X509TrustManager from its default trust store. Each createSocket overload
 * delegates to that context's socket factory, narrows the result to SSLSocket with safeCast and
 * sets its enabled protocols before returning it. The init block fills all three fields at
 * construction, and the cipher-suite getters report the same context's factory.
 */
package com.calmeto.android.network.core

import com.mivovex.utils.ext.safeCast
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Https证书
 */
class HttpSSLSocketFactory(tm: TrustManager = systemTrustManager()) : SSLSocketFactory() {
    private val context: SSLContext
    private val internalSSLSocketFactory: SSLSocketFactory
    /**
     * Replaces each created socket's default enabled protocols, so the handshake may use only
     * TLSv1.2 or TLSv1.1.
     */
    private val protocols: Array<String>

    override fun getDefaultCipherSuites(): Array<String> {
        return internalSSLSocketFactory.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return internalSSLSocketFactory.supportedCipherSuites
    }

    /**
     * Layers TLS over the already-connected socket s; autoClose decides whether closing the TLS
     * socket also closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket? {
        return context.socketFactory?.createSocket(s, host, port, autoClose)?.safeCast(SSLSocket::class)
            ?.also { it.enabledProtocols = protocols }
    }

    override fun createSocket(host: String?, port: Int): Socket? {
        return context.socketFactory?.createSocket(host, port)?.safeCast(SSLSocket::class)
            ?.also { it.enabledProtocols = protocols }
    }

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket? {
        return context.socketFactory?.createSocket(host, port, localHost, localPort)?.safeCast(SSLSocket::class)
            ?.also { it.enabledProtocols = protocols }
    }

    override fun createSocket(host: InetAddress?, port: Int): Socket? {
        return context.socketFactory?.createSocket(host, port)?.safeCast(SSLSocket::class)
            ?.also { it.enabledProtocols = protocols }
    }

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket? {
        return context.socketFactory?.createSocket(address, port, localAddress, localPort)?.safeCast(SSLSocket::class)
            ?.also { it.enabledProtocols = protocols }
    }

    init {
        context = SSLContext.getInstance("TLSv1.1")
        // No key managers are given, so no client certificate is presented, and a null
        // SecureRandom lets the provider use its default source.
        context.init(null, arrayOf(tm), null)
        internalSSLSocketFactory = context.socketFactory
        protocols = arrayOf("TLSv1.2", "TLSv1.1")
    }

    companion object {
        // Trust manager backed by the platform's default trust store
        private fun systemTrustManager(): TrustManager {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            // first throws NoSuchElementException if the factory returns no X509TrustManager.
            return factory.trustManagers.first { it is X509TrustManager }
        }
    }
}
