// Stand-in for com.tencent.map.geolocation.TencentLocation (Tencent location SDK not served): one
// position fix, taken from Android's LocationManager, with its address (see
// TencentLocationManager).
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {

    private final Location location;
    private final String address;

    TencentLocation(Location location, String address) {
        this.location = location;
        this.address = address;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public double getAltitude() {
        return location.getAltitude();
    }

    public String getAddress() {
        return address;
    }
}
