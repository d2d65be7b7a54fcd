/*
 * Holds a reply's Result flag and data. getData returns String data as it is and turns anything
 * else into a JSON string with Gson; for example, a list of 1 and 2 becomes "[1,2]".
 */
package com.uni.android.base;

import com.google.gson.Gson;

public class BaseResponseBean {

    private boolean Result;
    private Object data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public Object getData() {
        if (data instanceof String) {
            return data;
        } else {
            return new Gson().toJson(data);
        }

    }

    public void setData(Object data) {
        this.data = data;
    }


}
