/*
 * Declares the contract for entering one meter reading. The presenter fills the view from the
 * meter row passed in the Intent, validates the typed degrees in toSubmit, and then either stores
 * the reading locally or has the view send it as a public or indoor submit. A scanned reading
 * arrives through the presenter's setScanResult, which keeps the image. On submit, that image is
 * saved as a file in local mode or handed to the view for upload when online.
 */
package com.uni.android.ui.TableBox.Contract;

import android.content.Intent;
import android.graphics.Bitmap;

import com.uni.android.bean.TableBox.FeesObjectBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface TableRoomContract {
    interface TableRoomView extends BaseView {
        /**
         * 加载初始化
         */
        void initConfig();

        /**
         * 加载初始化ActionBar
         */
        void initActionBar(boolean isPublic);

        void setLlDeesObjectVisible(int arg);

        void initListener();

        /**
         * Takes the row's resource id; the presenter's setFeesObjectList only forwards a received
         * list on to showFeesObject.
         */
        void getFeesObject(String id);

        void showFeesObject(List<FeesObjectBean> list);

        void setTvFeesObjectText(String text);

        void setTvDataText(String text);

        void setTvLastEndText(String text);

        void setEdThisEndHint(String hint);

        void setEdTabStartText(String text);

        void setEdTabEndText(String text);

        void setEdLossText(String text);

        void setEdThisEndText(String text);

        void setBtSubmitText(String text);

        /**
         * Called instead of a direct submit when online and a scanned image is held.
         */
        void uploadImage(String base64);

        /**
         * startDegree and lastListDate carry the previous reading (last end degree and list date).
         * actionType is 1 or 2, as set in the presenter's toSubmit.
         */
        void getPublicMeterSubmit(String commId,
                                  String publicMeterId,
                                  String startDegree,
                                  String endDegree,
                                  String lastListDate,
                                  String listDate,
                                  String newStartDegree,
                                  String newEndDegree,
                                  String extraDosage,
                                  String affix,
                                  int actionType);

        /**
         * Indoor counterpart of the public submit, adding the selected fee payer's id, the meter
         * id and the resource id.
         */
        void getIndoorMeterSubmit(String commId,
                                  String customerId,
                                  String meterId,
                                  String resourceId,
                                  String startDegree,
                                  String endDegree,
                                  String lastListDate,
                                  String listDate,
                                  String newStartDegree,
                                  String newEndDegree,
                                  String extraDosage,
                                  String affix,
                                  int actionType);

        void exit();

        void startUICamera();

        void setScanResult(String scanResult, Bitmap bitmap);
    }

    interface TableRoomPresenter {
        void init(Intent intent);

        void getFeesObject();

        void setFeesObjectList(List<FeesObjectBean> list);

        void toSubmit(String date, String thisEnd, String meterStart, String meterEnd, String loss);

        void onSelectFeesObject(List<FeesObjectBean> list);

        void setScanResult(boolean isModify, String scanResult, String base64);

        /**
         * In local mode a non-empty filePath is recorded as a meter file; online it becomes the
         * affix argument of the submit.
         */
        void submitContent(String filePath);
    }
}
