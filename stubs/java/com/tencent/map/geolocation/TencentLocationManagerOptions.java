// Stand-in for com.tencent.map.geolocation.TencentLocationManagerOptions (Tencent location SDK not
// served): the global key for the SDK's extra (satellite) service. No such service exists here;
// the key is only kept.
package com.tencent.map.geolocation;

public class TencentLocationManagerOptions {

    private static String extraKey;

    public static void setExtraKey(String key) {
        extraKey = key;
    }
}
