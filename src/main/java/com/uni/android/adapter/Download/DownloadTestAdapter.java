/*
 * Shows download tasks grouped into sections and runs them one at a time, in list order, through a
 * Handler-driven queue. setData appends one DownloadNewThread per task and posts a start message
 * for section 0, position 0. Each success message marks the task done, hands its JSON to
 * SaveDownload, advances the section/position cursor and posts the next start message. An error
 * marks the task 点击重试 and halts the queue at that task until the user taps its row, which swaps in
 * a fresh thread and restarts at the same cursor. The cursor, threadFinishedCount and threads are
 * shared by the handler, setThreadsList and the click listener; parsed results leave through
 * DownloadCallBack, chosen by the type name and the task name.
 */
package com.uni.android.adapter.Download;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.adapter.Base.SectionedRecyclerViewAdapter;
import com.uni.android.bean.Download.DownloadBean;
import com.uni.android.bean.Download.DownloadInfoBean;
import com.uni.android.bean.Download.DownloadNewThread;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QuestionTypeBean;
import com.uni.android.bean.QualityInspector.RectifyObjectBean;
import com.uni.android.bean.QualityInspector.RegionalPlaceBean;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.databinding.ItemDownloadFooterBinding;
import com.uni.android.databinding.ItemDownloadGroupBinding;
import com.uni.android.databinding.ItemDownloadItemBinding;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DownloadTestAdapter extends SectionedRecyclerViewAdapter<DataBindViewHolder, DataBindViewHolder, DataBindViewHolder> {

    /**
     * Cursor of the task being run: section indexes allTagList and position indexes that section's
     * tagInfoList. The start case copies them from the message bundle, and the success case
     * advances them.
     */
    public int section;
    public int position;
    /**
     * Bundle keys under which start messages carry the cursor.
     */
    private final static String KEY_SECTION = "mSection";
    private final static String KEY_POSITION = "mPosition";
    private String mTypeName;

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<DownloadBean> allTagList;
    private final Lock lock = new ReentrantLock();
    /**
     * One thread per task, in flattened order, section by section; the entry at index
     * threadFinishedCount belongs to the task at the cursor.
     */
    List<DownloadNewThread> threads;
    private final DownloadCallBack mCallBack;
    /**
     * Counts successes and also serves as the index into threads of the next thread to start.
     * Example: after the three tasks of the first section succeed it is 3, pointing at the first
     * task of the second section.
     */
    private int threadFinishedCount = 0;

    /**
     * Drives the queue: what 1 starts the task at the cursor, THREAD_Success finishes it and
     * schedules the next, and THREAD_Error parks it for a retry.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    lock.lock();
                    // Once every thread has been counted as finished, size equals the count and
                    // nothing more starts; this is how the queue ends after the last section.
                    if (threads.size() > threadFinishedCount) {
                        // A thread that has already started is not started again, so a duplicate
                        // start message does nothing.
                        if (!threads.get(threadFinishedCount).isStarted()) {
                            section = msg.getData().getInt(KEY_SECTION);
                            position = msg.getData().getInt(KEY_POSITION);
                            DownloadBean downloadBean = allTagList.get(section);
                            DownloadInfoBean downloadInfoBean = downloadBean.tagInfoList.get(position);
                            // A task with no request parameters is not downloaded: a success
                            // message with no obj is posted so the cursor moves on. The unlock
                            // before return keeps the lock balanced on this early exit.
                            if (downloadInfoBean.mRequestParams == null) {
                                Message message = new Message();
                                message.what = DownloadNewThread.THREAD_Success;
                                sendMessage(message);
                                lock.unlock();
                                return;
                            }
                            downloadInfoBean.state = "下载中...";
                            threads.get(threadFinishedCount).start();
                            notifyDataSetChanged();
                        }
                    }
                    lock.unlock();
                    break;
                case DownloadNewThread.THREAD_Success:
                    lock.lock();
                    if (threads.size() >= threadFinishedCount) {
                        DownloadInfoBean downloadInfoBean = allTagList.get(section).tagInfoList.get(position);
                        // If the task is still marked 点击重试 when its success arrives, it is counted
                        // as done, but the cursor is not moved and no next start is posted.
                        if (downloadInfoBean.state.equals("点击重试")) {
                            downloadInfoBean.state = "下载完成";
                            threadFinishedCount++;
                            final String json = (String) msg.obj;
                            if (!BaseUtils.isEmpty(json)) {
                                SaveDownload(downloadInfoBean, json);
                            }
                            notifyDataSetChanged();
                            lock.unlock();
                            return;
                        } else {
                            downloadInfoBean.state = "下载完成";
                            threadFinishedCount++;
                            final String json = (String) msg.obj;
                            if (!BaseUtils.isEmpty(json)) {
                                SaveDownload(downloadInfoBean, json);
                            }

                            // Advance the cursor, wrapping to position 0 of the next section past
                            // the last item. Example with section sizes [2, 3]: (0,1) becomes
                            // (0,2), which is out of range, so it becomes (1,0).
                            position++;
                            DownloadBean downloadBean = allTagList.get(section);

                            if (position >= downloadBean.tagInfoList.size()) {
                                section++;
                                position = 0;
                            }
                            // The next start is posted to the queue rather than run inline, so
                            // this message finishes and releases the lock first.
                            Message message = new Message();
                            message.what = 1;
                            Bundle bundle = new Bundle();
                            bundle.putInt(DownloadTestAdapter.KEY_SECTION, section);
                            bundle.putInt(DownloadTestAdapter.KEY_POSITION, position);

                            message.setData(bundle);
                            sendMessage(message);
                            notifyDataSetChanged();
                        }
                    }
                    lock.unlock();
                    break;
                case DownloadNewThread.THREAD_Error:
                    // The cursor and threadFinishedCount stay where they are, and no further start
                    // is posted; the queue waits for the row's click listener.
                    allTagList.get(section).tagInfoList.get(position).state = "点击重试";
                    notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * A null list becomes empty, so no threads are built for it.
     */
    public void setData(List<DownloadBean> allTagList) {
        if (allTagList == null) allTagList = new ArrayList<>();
        // setThreadsList only queues the start message; the handler reads allTagList when it
        // processes that message.
        setThreadsList(allTagList);
        this.allTagList = allTagList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing threads list, and resets the count to zero before taking the lock.
     * The nested lock/unlock inside the loop is allowed because the lock is reentrant. The outer
     * hold is released only after the start message for (0, 0) is queued.
     */
    public void setThreadsList(List<DownloadBean> allTagList) {
        threadFinishedCount = 0;
        lock.lock();
        for (DownloadBean downloadBean : allTagList) {
            for (DownloadInfoBean tagInfo : downloadBean.tagInfoList) {
                lock.lock();
                DownloadNewThread thread = new DownloadNewThread(tagInfo, myHandler);
                threads.add(thread);
                lock.unlock();
            }
        }

        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SECTION, 0);
        bundle.putInt(KEY_POSITION, 0);
        msg.setData(bundle);
        myHandler.sendMessage(msg);
        lock.unlock();
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    /**
     * Receivers for parsed download results; SaveDownload calls at most one of them per success
     * with non-empty JSON.
     */
    public interface DownloadCallBack {
        void saveMeterReaderRoomList(MeterBean infoBean, List<MeterReaderRoomBean> list);

        void saveQualityInspQuestionType(List<QuestionTypeBean> list);

        void saveQualityInspStandard(List<QualityInspStandard> list);

        void saveQualityInspDeduction(List<QualityInspectorAddBean> list);

        void saveRegionalPlaceList(List<RegionalPlaceBean> list);

        void saveRectifyObjectList(List<RectifyObjectBean> list);
    }

    public DownloadTestAdapter(Context context, DownloadCallBack callBack) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCallBack = callBack;
        threads = new ArrayList<>();
        allTagList = new ArrayList<>();
    }

    @Override
    protected int getSectionCount() {
        return BaseUtils.isEmpty(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Assumes section is within allTagList; a task list that BaseUtils.isEmpty judges empty
        // gives a section with a header and no rows.
        return BaseUtils.isEmpty(allTagList.get(section).tagInfoList) ? 0 : allTagList.get(section).tagInfoList.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section reports a footer; the footer holder is still built from item_download_footer,
        // and its binder does nothing.
        return false;
    }

    @Override
    protected DataBindViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        ItemDownloadGroupBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_download_group, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected DataBindViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        ItemDownloadFooterBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_download_footer, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected DataBindViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ItemDownloadItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_download_item, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(DataBindViewHolder holder, int section) {
        ItemDownloadGroupBinding binding = (ItemDownloadGroupBinding) holder.getBinding();
        DownloadBean downloadBean = allTagList.get(section);
        if (downloadBean != null) {
            binding.tvGroupTitle.setText(downloadBean.groupName);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(DataBindViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DataBindViewHolder holder, int section, int position) {
        ItemDownloadItemBinding binding = (ItemDownloadItemBinding) holder.getBinding();

        DownloadBean downloadBean = allTagList.get(section);
        // Returns early when the group or task is missing or the position is past the task list,
        // so a stale bind shows nothing new.
        if (downloadBean == null || downloadBean.tagInfoList == null || downloadBean.tagInfoList.size() <= position || downloadBean.tagInfoList.get(position) == null)
            return;
        DownloadInfoBean downloadInfoBean = downloadBean.tagInfoList.get(position);
        if (downloadInfoBean == null) return;
        binding.tvTaskName.setText(downloadInfoBean.taskName);
        // Tasks without request parameters are never downloaded, so they show as 下载完成 here; this
        // matches the handler, which skips them as successes.
        if (downloadInfoBean.mRequestParams == null) {
            downloadInfoBean.state = "下载完成";
        }
        binding.tvTaskState.setText(downloadInfoBean.state);
        // Only 下载完成 uses text_success; 下载中... and 点击重试 both use text_fail.
        binding.tvTaskState.setTextColor(ContextCompat.getColor(mContext, downloadInfoBean.state.equals("下载完成") ? R.color.text_success : R.color.text_fail));
        // 点击重试: the failed item is the one at the cursor; a new thread runs it and the queue goes on.
        holder.itemView.setOnClickListener(v -> {
            if (!downloadInfoBean.state.equals("点击重试")) return;
            // Case 1 starts only a thread whose isStarted() is false, so the thread at the cursor
            // index is replaced with a fresh one for this task before the start is posted.
            threads.set(threadFinishedCount, new DownloadNewThread(downloadInfoBean, myHandler));
            Message message = new Message();
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_SECTION, this.section);
            bundle.putInt(KEY_POSITION, this.position);
            message.setData(bundle);
            myHandler.sendMessage(message);
        });
    }

    /**
     * 获取错误position
     */
    private int getErroPostion(int section, int position) {
        // Flattened count covering every section up to and including section, plus position.
        // Example with sizes [3, 2], section 1, position 1: i=0 adds 3, i=1 adds 1 then 2, giving
        // 6.
        int num = 0;
        for (int i = 0; i <= section; i++) {
            if (i == section) {
                num += position;
            }
            num += allTagList.get(i).tagInfoList.size();
        }
        return num;
    }

    private void SaveDownload(DownloadInfoBean downloadInfoBean, String json) {
        // setTypeName must be called before a success with JSON arrives, since a switch on a null
        // String throws NullPointerException. Type names other than the two cases save nothing.
        switch (mTypeName) {
            case "表箱抄表": {
                if (downloadInfoBean.taskName.contains("表计")) {
                    // object is cast to MeterBean, so a 表计 task must carry one; the parsed rooms
                    // are passed to the callback together with it.
                    MeterBean infoBean = (MeterBean) downloadInfoBean.object;
                    List<MeterReaderRoomBean> data = new Gson().fromJson(json, new TypeToken<List<MeterReaderRoomBean>>() {
                    }.getType());
                    mCallBack.saveMeterReaderRoomList(infoBean, data);
                }
                break;
            }
            case "品质督查": {
                if (downloadInfoBean.taskName.contains("问题类型")) {
                    List<QuestionTypeBean> list = new Gson().fromJson(json, new TypeToken<List<QuestionTypeBean>>() {
                    }.getType());
                    mCallBack.saveQualityInspQuestionType(list);
                } else if (downloadInfoBean.taskName.contains("网格地点")) {
                    List<RegionalPlaceBean> list = new Gson().fromJson(json, new TypeToken<List<RegionalPlaceBean>>() {
                    }.getType());
                    mCallBack.saveRegionalPlaceList(list);
                } else if (downloadInfoBean.taskName.contains("整改人")) {
                    List<RectifyObjectBean> list = new Gson().fromJson(json, new TypeToken<List<RectifyObjectBean>>() {
                    }.getType());
                    mCallBack.saveRectifyObjectList(list);
                } else if (downloadInfoBean.taskName.contains("加扣分项")) {
                    List<QualityInspectorAddBean> list = new Gson().fromJson(json, new TypeToken<List<QualityInspectorAddBean>>() {
                    }.getType());
                    mCallBack.saveQualityInspDeduction(list);
                } else {
                    List<QualityInspStandard> list = new Gson().fromJson(json, new TypeToken<List<QualityInspStandard>>() {
                    }.getType());
                    mCallBack.saveQualityInspStandard(list);
                }
                break;
            }
        }
    }

    /**
     * True only if each task in each non-null, non-empty group is 下载完成, and an empty or null
     * allTagList counts as downloaded. The break leaves only the inner loop, but the result stays
     * false once set.
     */
    public boolean isDownloaded() {
        boolean allLFinished = true;
        if (!BaseUtils.isEmpty(allTagList)) {
            for (DownloadBean bean : allTagList) {
                if (bean != null && !BaseUtils.isEmpty(bean.tagInfoList)) {
                    for (DownloadInfoBean infoBean : bean.tagInfoList) {
                        if (!infoBean.state.equals("下载完成")) {
                            allLFinished = false;
                            break;
                        }
                    }
                }
            }
        }
        return allLFinished;
    }

    /**
     * Calls cancel on the cancel handle of each unfinished task whose handle is set and not yet
     * cancelled; states, threads and the cursor are left unchanged.
     */
    public void cancel() {
        if (!BaseUtils.isEmpty(allTagList)) {
            for (DownloadBean bean : allTagList) {
                if (bean != null && !BaseUtils.isEmpty(bean.tagInfoList)) {
                    for (DownloadInfoBean infoBean : bean.tagInfoList) {
                        if (!infoBean.state.equals("下载完成") && infoBean.cancel != null && !infoBean.cancel.isCancelled()) {
                            infoBean.cancel.cancel();
                        }
                    }
                }
            }
        }
    }
}
