package com.uni.android.adapter.Base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.uni.android.R;
import com.uni.android.databinding.ItemImageItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of pictures, given as URLs or local file paths, followed by an "add" tile unless
 * setAdd(false). With setDelete(true) each picture shows a delete mark. Taps on a picture, its
 * delete mark and the add tile go to the CallBack.
 */
public class ImageAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final CallBack mCallBack;
    private List<String> mList = new ArrayList<>();
    private boolean isDelete = false;
    private boolean isAdd = true;

    public ImageAdapter(Context context, CallBack callBack) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCallBack = callBack;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    public void setAdd(boolean add) {
        isAdd = add;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself; null counts as empty.
     */
    public void setImageList(List<String> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_image_item, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemImageItemBinding binding = (ItemImageItemBinding) holder.getBinding();
        // The add tile is the last cell, after every picture.
        if (position >= mList.size()) {
            // A load still running for a recycled cell would otherwise replace the add icon.
            Picasso.with(mContext).cancelRequest(binding.ivImage);
            binding.ivImage.setImageResource(android.R.drawable.ic_input_add);
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivImage.setOnClickListener(v -> mCallBack.onAddImageClick());
            return;
        }
        String path = mList.get(position);
        load(path).placeholder(R.mipmap.sync_no_imgae).error(R.mipmap.sync_no_imgae).fit().centerCrop().into(binding.ivImage);
        binding.ivDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        binding.ivDelete.setOnClickListener(v -> mCallBack.onImageDelClick(path));
        binding.ivImage.setOnClickListener(v -> mCallBack.onImageClick(position, path, mList));
    }

    /**
     * URLs load as they are; anything else is taken as a local file path.
     */
    private RequestCreator load(String path) {
        if (path != null && path.startsWith("http")) return Picasso.with(mContext).load(path);
        return Picasso.with(mContext).load(new File(path == null ? "" : path));
    }

    @Override
    public int getItemCount() {
        return mList.size() + (isAdd ? 1 : 0);
    }

    public interface CallBack {
        void onImageClick(int position, String path, List<String> list);

        void onImageDelClick(String path);

        void onAddImageClick();

        void showMsg(String msg);
    }
}
