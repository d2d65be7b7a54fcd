// Stand-in for com.baidu.ai.edge.core.ocr.OcrResultModel (Baidu EasyEdge SDK not served): one
// piece of text recognised in a picture.
package com.baidu.ai.edge.core.ocr;

public class OcrResultModel {

    private String label;

    public String getLabel() {
        return label;
    }
}
