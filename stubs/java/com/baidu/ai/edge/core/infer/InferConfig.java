// Stand-in for com.baidu.ai.edge.core.infer.InferConfig (Baidu EasyEdge SDK not served): where
// the model lies (an assets folder).
package com.baidu.ai.edge.core.infer;

import android.content.res.AssetManager;

public class InferConfig {

    private final AssetManager assets;
    private final String modelDir;

    public InferConfig(AssetManager assets, String modelDir) {
        this.assets = assets;
        this.modelDir = modelDir;
    }
}
