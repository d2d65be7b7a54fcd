// Stand-in for com.baidu.ai.edge.core.util.FileUtil (Baidu EasyEdge SDK not served): reads an
// asset file as UTF-8 text.
package com.baidu.ai.edge.core.util;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    /** The asset's text, or null when there is no such asset. */
    public static String readAssetsFileUTF8StringIfExists(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
