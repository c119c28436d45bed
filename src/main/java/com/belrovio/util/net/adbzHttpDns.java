/*
 * Resolves host names through the platform resolver but reorders the answers so that IPv4
 * addresses come before IPv6 ones in the list OkHttp connects from.
 */
package com.belrovio.util.net;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class adbzHttpDns implements Dns {

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {

        //自定义解析结果顺序，IPv4地址优先
        if (TextUtils.isEmpty(host)) {
            return Dns.SYSTEM.lookup(host);
        }

        try {
            List<InetAddress> result = new ArrayList<>();
            InetAddress[] addresses = InetAddress.getAllByName(host);
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 reverses the IPv4 addresses among themselves while IPv6
                    // keeps its order: [v4a, v6a, v4b] becomes [v4b, v4a, v6a]. An unknown host
                    // throws UnknownHostException straight out.
                    result.add(0, address);
                } else {
                    result.add(address);
                }
            }
            return result;
        } catch (NullPointerException e) {
            return Dns.SYSTEM.lookup(host);
        }
    }

}
