/*
 * Renders CRMMenuBean groups, each as a titled section holding its own four-column grid of child
 * entries bound by CRMMenuItemAdapter. Every time a group row is bound, convert builds a fresh
 * child adapter and drag helper for that row's inner RecyclerView. Taps in any child grid come
 * back through onClick and are forwarded unchanged to the OnItemClickListener given at
 * construction. Drag events are only logged.
 */
package com.uni.android.adapter.Main;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.uni.android.R;
import com.uni.android.bean.Main.CRMMenuBean;

import java.util.List;

public class CRMMenuAdapter extends BaseItemDraggableAdapter<CRMMenuBean, BaseViewHolder> implements CRMMenuItemAdapter.OnClickListener {
    private final Context mContext;
    private final OnItemClickListener mOnItemClickListener;

    public CRMMenuAdapter(List<CRMMenuBean> data, Context context, OnItemClickListener onItemClickListener) {
        super(R.layout.item_crm_menu, data);
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CRMMenuBean item) {
        if (item != null) {
            helper.setText(R.id.tv_group_title, item.getTitle());
            RecyclerView recyclerView = helper.getView(R.id.rl_view);

            CRMMenuItemAdapter itemAdapter = new CRMMenuItemAdapter(item.getChilds(), this);

            // The inner grid refuses vertical scrolling, so the outer list handles all vertical
            // scrolling of the groups.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutManager);

            ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(itemAdapter);
            ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
            // The previous helper is stored as a tag on the inner RecyclerView, keyed by the
            // rl_view id. Detaching it before attaching the new one keeps a recycled row from
            // having two helpers handle its touches.
            Object oldTouchHelper = recyclerView.getTag(R.id.rl_view);
            if (oldTouchHelper instanceof ItemTouchHelper) {
                ((ItemTouchHelper) oldTouchHelper).attachToRecyclerView(null);
            }
            mItemTouchHelper.attachToRecyclerView(recyclerView);
            recyclerView.setTag(R.id.rl_view, mItemTouchHelper);
            // Swipe directions are set on the callback, but only dragging is enabled on the item
            // adapter below.
            mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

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
                    // item is captured from convert, so the log names the group whose grid was
                    // reordered.
                    Log.d("拖拽功能", "拖拽到了第" + (pos + 1) + "个位置！" + ",操作的主題" + item.getTitle());
                }
            };

            // The adapter must be given the same helper that was attached to the RecyclerView
            // above, or drags it starts would not reach that view.
            itemAdapter.enableDragItem(mItemTouchHelper);
            itemAdapter.setOnItemDragListener(listener);

            recyclerView.setAdapter(itemAdapter);
        }
    }

    /**
     * Every inner adapter is created with this adapter as its listener, so taps from all groups
     * arrive here.
     */
    @Override
    public void onClick(CRMMenuBean.Childs childs) {
        mOnItemClickListener.onClick(childs);
    }

    public interface OnItemClickListener {
        void onClick(CRMMenuBean.Childs childs);
    }
}
