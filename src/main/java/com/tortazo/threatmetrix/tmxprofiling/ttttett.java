package com.tortazo.threatmetrix.tmxprofiling;

import android.annotation.TargetApi;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.Uri;

/**
 * Utility class for extracting proxy info
 */
public class ttttett {

    private static final String jj006A006Ajj006A = ttteett.k006Bk006Bkkk(ttttett.class);

    private ttttett() { }

    /**
     * Returns the hostname and port number of the host that will be used as a proxy, or the
     * PAC file URL if no usable host is set. If no proxy is set, will return null.
     *
     * @return hostname and port of the proxy server, or the PAC file URL.
     */
    @TargetApi(23)
    public static String m006Dm006Dmm006D(uuyyuuy config) {
        // getSystemService may return null or an object of another type; the instanceof test turns
        // both into null instead of risking a ClassCastException.
        final Object systemService = config.e0065eee00650065.getSystemService("connectivity");
        final ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;

        if (connectivityManager == null) { return null; }

        // getDefaultProxy and getPacFileUrl need API 23, hence the TargetApi annotation; a null
        // result means no default proxy is set.
        final ProxyInfo proxy = connectivityManager.getDefaultProxy();

        if (proxy == null) {
            return null;
        }

        final String host = proxy.getHost();
        final int port = proxy.getPort();

        // A host with port 0 or negative is never returned as host:port; the method falls through
        // to the PAC file URL instead.
        if (tttttee.u0075uuuu00750075(host) && port > 0 && !tettttt.m006D006D006D006D006Dm(host)) {
            ttteett.teteett.mmmm006Dm006D(jj006A006Ajj006A, "proxy information " + host + ":" + port);
            return host + ":" + port;
        }

        final Uri hostname = proxy.getPacFileUrl();

        if (hostname == null) {
            return null;
        }

        final String proxyInfo = hostname.toString();

        // This is logged before the check below, so a URL that check rejects is still logged even
        // though null is returned.
        ttteett.teteett.mmmm006Dm006D(jj006A006Ajj006A, "proxy information " + proxyInfo);

        return tttttee.u0075uuuu00750075(proxyInfo) ? proxyInfo : null;
    }
}
