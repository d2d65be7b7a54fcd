// Stand-in for com.baidu.ai.edge.core.infer.InferManager (Baidu EasyEdge on-device inference, not
// served). The SDK works only with an activated licence (the serial number given when the manager
// is made); no licence can be had here, so the licence check always refuses: making a manager and
// every static check fail with a CallException.
package com.baidu.ai.edge.core.infer;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.ai.edge.core.base.CallException;
import com.baidu.ai.edge.core.ocr.OcrResultModel;

import java.util.List;

public class InferManager {

    private static final int ERROR_LICENSE = 1;

    public InferManager(Context context, InferConfig config, String serialNum) throws CallException {
        checkLicense(serialNum);
    }

    public static boolean isSupportOpencl() throws CallException {
        checkLicense(null);
        return false;
    }

    /** Text found in the picture with at least the given confidence. */
    public List<OcrResultModel> ocr(Bitmap bitmap, float confidence) throws CallException {
        checkLicense(null);
        return null;
    }

    public void destroy() {
    }

    private static void checkLicense(String serialNum) throws CallException {
        throw new CallException(ERROR_LICENSE, "EasyEdge licence not activated");
    }
}
