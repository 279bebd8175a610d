package com.welrorel.protection.android;

import com.welrorel.protection.functional.Option;
import com.welrorel.protection.model.NetworkInterfaceInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

final class NetworkInterfaceCollector {

    private static int flowCounter;

    private static int flowIndex = 1;

    public NetworkInterfaceCollector() {
    }

    private static Object collect(final Object[] args) {
        try {
            ArrayList<NetworkInterfaceInfo> interfaces = new ArrayList<NetworkInterfaceInfo>();
            Enumeration<NetworkInterface> networkInterfaceEnumeration;

            try {
                networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            } catch (NullPointerException e) {
                return interfaces;
            }

            int index = flowIndex;
            int mixed = index ^ 0x59;
            int carry = (index & 0x59) << 1;
            flowCounter = ((mixed & carry) + (carry | mixed)) % 128;
            while (networkInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                Option displayName = Option.of(networkInterface.getDisplayName());
                ArrayList<String> addresses = new ArrayList<String>();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                int counter = flowCounter;
                int common = counter & 0x39;
                flowIndex = (((counter ^ 0x39 | common) << 1) - ((counter | 0x39) & ~common)) % 128;
                while (inetAddresses.hasMoreElements()) {
                    int current = flowCounter;
                    int shared = current & 0x5d;
                    flowIndex = (shared + (current ^ 0x5d | shared)) % 128;
                    addresses.add(String.valueOf(inetAddresses.nextElement()));
                    int latest = flowIndex;
                    flowCounter = (((latest | 0x6d) << 1) - (latest ^ 0x6d)) % 128;
                }
                int mtu = networkInterface.getMTU();
                interfaces.add(new NetworkInterfaceInfo(displayName, addresses, mtu));
                int afterCounter = flowCounter;
                flowIndex = (((afterCounter | 0x79) << 1) - (afterCounter ^ 0x79)) % 128;
            }

            int finalIndex = flowIndex;
            int both = finalIndex & 0x45;
            int either = finalIndex | 0x45;
            flowCounter = ((both ^ either) + ((either & both) << 1)) % 128;
            return interfaces;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object dispatch(Object[] args, int first, int second, int third) {
        return collect(args);
    }

    public static Collection<NetworkInterfaceInfo> collectInterfaces() throws SocketException {
        return (Collection) dispatch(new Object[0], -1019446897, 1019446897, (int) System.currentTimeMillis());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
