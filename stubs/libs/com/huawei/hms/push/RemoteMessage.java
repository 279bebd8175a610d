/*
 * Stand-in for Huawei Push Kit's message (com.huawei.hms.push.RemoteMessage; the Huawei SDK is served by no registry):
 * the data map that the Knocker push library reads from a message of Huawei's push service, which delivers none here.
 */
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
