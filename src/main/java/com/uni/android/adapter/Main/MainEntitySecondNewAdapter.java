/*
 * Renders MainBean groups as titled sections, each with a non-scrolling four-column grid of
 * MainInfoBean cells bound by ItemSecondNewAdapter. On each bind, convert builds a new child
 * adapter and ItemTouchHelper and detaches the helper left on the recycled inner RecyclerView. It
 * then enables dragging and registers the library's item click listener, which reports the tapped
 * bean to the OnItemClickListener. onClick forwards any bean from a child adapter to that same
 * listener.
 */
package com.uni.android.adapter.Main;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.uni.android.R;
import com.uni.android.bean.Main.MainBean;
import com.uni.android.bean.Main.MainInfoBean;

import java.util.List;

public class MainEntitySecondNewAdapter extends BaseItemDraggableAdapter<MainBean, BaseViewHolder> implements ItemSecondNewAdapter.OnClickListener {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * This field and mItemTouchHelper are overwritten on every convert, so they refer only to the
     * most recently bound group.
     */
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback; //拖拉功能
    private ItemTouchHelper mItemTouchHelper;

    public MainEntitySecondNewAdapter(List<MainBean> data, Context context, OnItemClickListener onItemClickListener) {
        super(R.layout.item_main_entity_second_new, data);
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MainBean item) {
        if (item != null) {
            helper.setText(R.id.tv_group_title, item.groupName);
            RecyclerView recyclerView = helper.getView(R.id.rl_view);
            ItemSecondNewAdapter itemAdapter = new ItemSecondNewAdapter(item.tagInfoList, this);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            recyclerView.setLayoutManager(layoutManager);

            OnItemDragListener listener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d("拖拽功能", "你在拖拽第" + (pos + 1) + "个位置的item！");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d("拖拽功能", "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    // item is final so this listener can name the group in its log.
                    Log.d("拖拽功能", "拖拽到了第" + (pos + 1) + "个位置！" + ",操作的主題" + item.groupName);
                }
            };

            mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(itemAdapter);
            // The helper from the row's previous bind is kept as a tag keyed by rl_view. It is
            // detached first so only one helper handles touches on the recycled RecyclerView.
            Object oldHelper = recyclerView.getTag(R.id.rl_view);
            if (oldHelper instanceof ItemTouchHelper) {
                ((ItemTouchHelper) oldHelper).attachToRecyclerView(null);
            }
            mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
            mItemTouchHelper.attachToRecyclerView(recyclerView);
            recyclerView.setTag(R.id.rl_view, mItemTouchHelper);
            mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

            // The adapter must use the helper that was just attached, so this call has to come
            // after it is created.
            itemAdapter.enableDragItem(mItemTouchHelper);
            itemAdapter.setOnItemDragListener(listener);

            recyclerView.setAdapter(itemAdapter);

            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position reported by the child adapter is used to index the group's
                    // tagInfoList, the list that adapter was built from.
                    mOnItemClickListener.onClick(item.tagInfoList.get(position));
                }
            });
        }
    }

    @Override
    public void onClick(MainInfoBean bean) {
        // Forwards a bean from any child adapter unchanged.
        mOnItemClickListener.onClick(bean);
    }

    public interface OnItemClickListener {
        void onClick(MainInfoBean bean);
    }
}
