// Stand-in for io.dcloud.feature.sdk.DCSDKInitConfig (DCloud uni-MP SDK not served): the settings
// the host program is initialised with. The app sets none, so the builder only builds.
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {

    private DCSDKInitConfig() {
    }

    public static class Builder {

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig();
        }
    }
}
