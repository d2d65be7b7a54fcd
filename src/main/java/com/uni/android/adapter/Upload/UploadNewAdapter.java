/*
 * Flattens mList into sections through the base adapter, with one header per UploadNewBean and one
 * row per UploadNewInfoBean, and runs each row's upload as a chain of requests. upload takes the
 * tap, uploadNextFile sends one photo per request and calls itself from each success, uploadTask
 * then sends the entry's data, and done or fail ends the chain. Progress lives on the info bean
 * itself (state, IState, fileSum, objectSet), and every change goes through setState, which
 * redraws the whole list. All requests share one CompositeDisposable, which is cleared when the
 * list leaves the window.
 */
package com.uni.android.adapter.Upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.adapter.Base.SectionedRecyclerViewAdapter;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.base.BaseObserver;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.bean.QualityInspector.QuestionFileBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.bean.TableBox.MeterFileBean;
import com.uni.android.bean.TableBox.model.MeterBoxModel;
import com.uni.android.bean.Upload.UploadNewBean;
import com.uni.android.bean.Upload.UploadNewInfoBean;
import com.uni.android.databinding.ItemUploadFooterBinding;
import com.uni.android.databinding.ItemUploadGroupBinding;
import com.uni.android.databinding.ItemUploadItemBinding;
import com.uni.android.service.ApiService;
import com.uni.android.service.TwApiService;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Upload list: one section per task or meter box, one row per upload entry. Tapping a row that
 * shows "开始上传" or a "点击重试" state uploads it: first its local photos, one after the other,
 * each stored back with the server address it got; then the entry's data. A failure stops the
 * entry at the failed step, and a retry goes on from there.
 * 品质督查: photos go to the file service, the task with its standards to the inspection service.
 * 表箱抄表: photos go to the meter upload, the box's readings to the meter box service.
 */
public class UploadNewAdapter extends SectionedRecyclerViewAdapter<DataBindViewHolder, DataBindViewHolder, DataBindViewHolder> {
    /**
     * Compared with each entry's groupName to choose which service receives its data.
     */
    private static final String QUALITY = "品质督查";
    private static final String METER = "表箱抄表";

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final CallBack mCallBack;
    /**
     * Holds every request still running; addRequest removes each one when it ends.
     */
    private final CompositeDisposable mSubscription = new CompositeDisposable();
    private final View.OnAttachStateChangeListener mDetachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The list leaves the window when the screen closes; its requests are cancelled then.
            mSubscription.clear();
        }
    };
    /**
     * Both models are created on first use by qualityModel and meterModel.
     */
    private QualityInspectorModel mQualityInspModel;
    private MeterBoxModel mMeterBoxModel;
    /**
     * Held as given, not copied, so the adapter writes upload state into the caller's beans.
     */
    private List<UploadNewBean> mList = new ArrayList<>();

    public interface CallBack {
        void showMsg(String msg);
    }

    public UploadNewAdapter(Context context, CallBack callBack) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCallBack = callBack;
    }

    /**
     * A null list counts as empty.
     */
    public void setList(List<UploadNewBean> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * 0 when no entry has been started (also for an empty list), 2 when every entry is uploaded,
     * 1 otherwise.
     */
    public int isUploaded() {
        // For example, entries in the states Uploaded and Upload give started true (the first is
        // not Upload) and finished false (the second is not Uploaded), so the result is 1. Null
        // beans and beans without entries are skipped and change neither flag.
        boolean started = false;
        boolean finished = true;
        for (UploadNewBean bean : mList) {
            if (bean == null || BaseUtils.isEmpty(bean.getInfoBeanList())) continue;
            for (UploadNewInfoBean info : bean.getInfoBeanList()) {
                if (!UploadNewInfoBean.UploadState.Upload.equals(info.state)) started = true;
                if (!UploadNewInfoBean.UploadState.Uploaded.equals(info.state)) finished = false;
            }
        }
        if (!started) return 0;
        return finished ? 2 : 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener sits on the RecyclerView itself, and its detach from the window is what
        // cancels the requests.
        recyclerView.addOnAttachStateChangeListener(mDetachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removed again so that a RecyclerView which drops this adapter no longer clears the
        // adapter's requests.
        recyclerView.removeOnAttachStateChangeListener(mDetachListener);
    }

    @Override
    protected int getSectionCount() {
        return mList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        List<UploadNewInfoBean> infoBeans = mList.get(section).getInfoBeanList();
        // A null or empty entry list gives a section that holds only its header.
        return BaseUtils.isEmpty(infoBeans) ? 0 : infoBeans.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer factory and binder are never reached.
        return false;
    }

    @Override
    protected DataBindViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        ItemUploadGroupBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_upload_group, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected DataBindViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        ItemUploadFooterBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_upload_footer, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected DataBindViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ItemUploadItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_upload_item, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(DataBindViewHolder holder, int section) {
        ItemUploadGroupBinding binding = (ItemUploadGroupBinding) holder.getBinding();
        binding.tvGroupTitle.setText(mList.get(section).getTitle());
    }

    @Override
    protected void onBindSectionFooterViewHolder(DataBindViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DataBindViewHolder holder, int section, int position) {
        ItemUploadItemBinding binding = (ItemUploadItemBinding) holder.getBinding();
        UploadNewInfoBean info = mList.get(section).getInfoBeanList().get(position);
        binding.tvTaskName.setText(info.title);
        String state = info.state;
        // While photos go up, the state shows how many of them are done, e.g. "正在上传附件 2/5".
        if (UploadNewInfoBean.UploadState.UploadFile.equals(state)) {
            state += " " + info.fileSum + "/" + sizeOf(info.mPointFile);
        }
        binding.tvTaskState.setText(state);
        // Only Uploaded gets the success colour; every other state, including one not yet started,
        // uses the fail colour.
        binding.tvTaskState.setTextColor(ContextCompat.getColor(mContext,
                UploadNewInfoBean.UploadState.Uploaded.equals(info.state) ? R.color.text_success : R.color.text_fail));
        // Set again on each bind, so a recycled row always uploads the entry it now shows.
        holder.itemView.setOnClickListener(v -> upload(info));
    }

    private static int sizeOf(List<Object> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Starts or retries one entry. Entries that are running (IState) or done are left alone.
     */
    private void upload(UploadNewInfoBean info) {
        // IState marks a running chain, so a second tap during an upload starts no second chain.
        if (info.IState || UploadNewInfoBean.UploadState.Uploaded.equals(info.state)) return;
        info.IState = true;
        uploadNextFile(info);
    }

    /**
     * Uploads the first photo not yet in objectSet; once none is left, uploads the entry's data.
     */
    private void uploadNextFile(UploadNewInfoBean info) {
        // The first non-null photo that is not in objectSet is next. objectSet keeps the photos
        // finished in earlier tries, so a retry continues after them. For example, with 5 photos
        // where the third fails, objectSet and fileSum both hold 2, and the next tap resumes at
        // the third.
        Object file = null;
        if (info.mPointFile != null) {
            for (Object object : info.mPointFile) {
                if (object != null && !info.objectSet.contains(object)) {
                    file = object;
                    break;
                }
            }
        }
        // Also taken when mPointFile is null or every photo is already done.
        if (file == null) {
            uploadTask(info);
            return;
        }
        setState(info, UploadNewInfoBean.UploadState.UploadFile);
        final Object current = file;
        // Any file that is not a QuestionFileBean is cast to MeterFileBean.
        Observable<String> observable = current instanceof QuestionFileBean
                ? TwApiService.uploadFile(((QuestionFileBean) current).getFilePath(), "quality")
                : TwApiService.uploadTableFile(((MeterFileBean) current).getFile());
        addRequest(observable, new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                // Only code 200 together with a non-empty address counts as success; otherwise the
                // server's message, or a fixed text when it sends none, is shown.
                String url = code == 200 ? fileUrl(current, data) : null;
                if (BaseUtils.isEmpty(url)) {
                    fail(info, UploadNewInfoBean.UploadState.UploadFileFail, BaseUtils.isEmpty(msg) ? "上传附件失败" : msg);
                    return;
                }
                // The address is stored before the photo is marked done. uploadNextFile then runs
                // again from this callback, so the photos go up one request at a time.
                saveFileUrl(current, url);
                info.objectSet.add(current);
                info.fileSum++;
                uploadNextFile(info);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errMsg) {
                fail(info, UploadNewInfoBean.UploadState.UploadFileFail, errMsg);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onStart() {

            }
        });
    }

    /**
     * The file service answers the address itself in data; the meter upload answers an array
     * whose first element is the address.
     */
    private static String fileUrl(Object file, String data) {
        if (file instanceof QuestionFileBean) return data;
        try {
            // Data that does not parse as a JSON array with a first element yields null, which the
            // caller treats as a failed upload.
            return new JSONArray(data).getString(0);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The stored path becomes the server address, so the data sent next refers to it and the
     * photo is not uploaded again.
     */
    private void saveFileUrl(Object file, String url) {
        if (file instanceof QuestionFileBean) {
            ((QuestionFileBean) file).setFilePath(url);
            qualityModel().updateQuestionFile((QuestionFileBean) file);
        } else {
            ((MeterFileBean) file).setFile(url);
            meterModel().saveMeterFile((MeterFileBean) file);
        }
    }

    private void uploadTask(UploadNewInfoBean info) {
        // The state changes before the group is checked. For a groupName that matches neither
        // constant nothing is sent, and the entry keeps this state with IState still set.
        setState(info, UploadNewInfoBean.UploadState.Uploading);
        if (QUALITY.equals(info.groupName)) {
            uploadQualityTask(info);
        } else if (METER.equals(info.groupName)) {
            uploadMeterBox(info);
        }
    }

    private void uploadQualityTask(UploadNewInfoBean info) {
        // For this group, mObject must be a QualityInspectorBean.
        QualityInspectorBean task = (QualityInspectorBean) info.mObject;
        String json;
        try {
            JSONObject object = new JSONObject();
            object.put("TaskId", task.getTaskId());
            object.put("TaskState", task.getTaskState());
            object.put("DidBeginTime", task.getDidBeginTime());
            object.put("DidEndTime", task.getDidEndTime());
            object.put("DidEndUserCode", task.getDidEndUserCode());
            object.put("DidEndUserName", task.getDidEndUserName());
            object.put("IsDiscard", task.getIsDiscard());
            // The standards are built from the entry's point list and from the discard flag that
            // the model holds for the task.
            object.put("Standards", qualityModel().UploadTaskStandard(info.mPointList, qualityModel().isTaskDiscard(task.getTaskId())));
            json = object.toString();
        } catch (JSONException e) {
            // A JSON build error ends the entry as a data failure, the same as a refusal from the
            // server.
            fail(info, UploadNewInfoBean.UploadState.UploadFail, "上传任务失败");
            return;
        }
        addRequest(ApiService.uploadQualityInspPlan(json), new BaseObserver<String>() {
            @Override
            protected void onSuccess(boolean result, String data) {
                if (result) {
                    // The uploaded standards are no longer offered for upload.
                    qualityModel().updatePointList(info.mPointList);
                    done(info);
                } else {
                    // When result is false, data is shown as the message.
                    fail(info, UploadNewInfoBean.UploadState.UploadFail, data);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errMsg) {
                fail(info, UploadNewInfoBean.UploadState.UploadFail, errMsg);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onStart() {

            }
        });
    }

    private void uploadMeterBox(UploadNewInfoBean info) {
        // The model turns the box's readings into the request body.
        String json = meterModel().uploadMeterData((MeterBean) info.mObject);
        addRequest(TwApiService.postMeterBoxSubmit(json), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                // Any code other than 200 fails the entry with the server's message.
                if (code == 200) {
                    done(info);
                } else {
                    fail(info, UploadNewInfoBean.UploadState.UploadFail, msg);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errMsg) {
                fail(info, UploadNewInfoBean.UploadState.UploadFail, errMsg);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onStart() {

            }
        });
    }

    private void done(UploadNewInfoBean info) {
        // After this, upload skips the row only because of the Uploaded state.
        info.IState = false;
        setState(info, UploadNewInfoBean.UploadState.Uploaded);
    }

    private void fail(UploadNewInfoBean info, String state, String msg) {
        // Clearing IState is what lets a later tap retry from the failed step.
        info.IState = false;
        setState(info, state);
        if (!BaseUtils.isEmpty(msg)) mCallBack.showMsg(msg);
    }

    private void setState(UploadNewInfoBean info, String state) {
        info.state = state;
        // Redraws every row, which also rebuilds the section indices; the row needs this to show
        // the new state and the photo count.
        notifyDataSetChanged();
    }

    private QualityInspectorModel qualityModel() {
        // Created lazily, so a list that never uploads never builds a model.
        if (mQualityInspModel == null) mQualityInspModel = new QualityInspectorModel();
        return mQualityInspModel;
    }

    private MeterBoxModel meterModel() {
        if (mMeterBoxModel == null) mMeterBoxModel = new MeterBoxModel();
        return mMeterBoxModel;
    }

    /**
     * Sends on the io scheduler and answers on the main thread, like the screens' own requests.
     */
    private <T> void addRequest(Observable<T> observable, Observer<T> observer) {
        // The one-element array lets the doFinally action refer to the Disposable that subscribe
        // returns only afterwards.
        Disposable[] request = new Disposable[1];
        // doFinally runs on completion, error or disposal and removes the request from
        // mSubscription, so finished requests do not pile up; the four callbacks forward to the
        // given Observer.
        request[0] = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mSubscription.delete(request[0]))
                .subscribe(observer::onNext, observer::onError, observer::onComplete, observer::onSubscribe);
        // Once added, the request is disposed by clear() when the list detaches, which cancels it.
        mSubscription.add(request[0]);
    }
}
