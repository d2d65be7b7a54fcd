// Stand-in for com.baidu.ai.edge.core.base.CallException (Baidu EasyEdge SDK not served): the
// error an EasyEdge call fails with, carrying an error code.
package com.baidu.ai.edge.core.base;

public class CallException extends Exception {

    private final int errorCode;

    public CallException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
