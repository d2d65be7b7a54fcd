// Stand-in for com.baidu.location.LocationClientOption (Baidu location SDK not served): the
// settings of a LocationClient, kept as given.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Device_Sensors
    }

    private LocationMode locationMode;
    private boolean onceLocation;
    private boolean needAddress;
    private boolean needLocationDescribe;
    private int scanSpan;

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    /**
     * The value is kept but never read here. In the Baidu SDK, the scan span sets how often a
     * started client takes a fix.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
