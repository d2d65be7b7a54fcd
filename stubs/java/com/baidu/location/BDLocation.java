// Stand-in for com.baidu.location.BDLocation (Baidu location SDK not served): a fix with its
// address text. No Baidu location service exists here, so no fix is ever made.
package com.baidu.location;

public class BDLocation {

    private String addrStr;

    public String getAddrStr() {
        return addrStr;
    }
}
