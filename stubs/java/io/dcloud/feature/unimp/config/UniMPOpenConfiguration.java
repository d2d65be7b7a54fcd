// Stand-in for io.dcloud.feature.unimp.config.UniMPOpenConfiguration (DCloud uni-MP SDK not
// served): what to open in a mini-program: the page path (null for its home page) and the
// arguments handed to it.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {

    public String path;

    public JSONObject arguments;
}
