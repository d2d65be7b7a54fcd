/*
 * Binds CRMMenuBean children into item_main_item_second_new cells. Each cell shows a title, an
 * icon fetched from the server with Picasso, and a count badge. A tap on the cell's container is
 * passed to the OnClickListener. The constructor is package-private and is used by CRMMenuAdapter
 * for each group's inner grid.
 */
package com.uni.android.adapter.Main;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.bean.Main.CRMMenuBean;
import com.uni.android.view.BadgeView;

import java.util.List;

public class CRMMenuItemAdapter extends BaseItemDraggableAdapter<CRMMenuBean.Childs, BaseViewHolder> {
    private final OnClickListener mOnClickListener;

    CRMMenuItemAdapter(List<CRMMenuBean.Childs> data, OnClickListener onClickListener) {
        super(R.layout.item_main_item_second_new, data);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CRMMenuBean.Childs item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_container);
        TextView button = helper.getView(R.id.btn_fun);
        ImageView imageView = helper.getView(R.id.img_fun);
        TextView textView = helper.getView(R.id.tv_bage_view);
        // A new BadgeView is created on every bind and attached to the placeholder text view.
        BadgeView badgeView = new BadgeView(mContext);
        if (item != null) {
            // 设置 角标
            badgeView.setTargetView(textView);
            // Counts above 99 show as "99+". For example, 150 shows "99+" and 7 shows "7".
            badgeView.setBadgeCount(String.valueOf(item.getCount() > 99 ? "99+" : item.getCount()));
            badgeView.setBadgeMargin(4);
            button.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            button.setText(item.getTitle());
            // The button is disabled and not clickable, so it does not take the tap and the
            // container listener below receives it.
            button.setEnabled(false);
            button.setClickable(false);
            // The icon URL joins the ERP_URL base, the fixed app-icons path and the item's ico
            // file name. If loading fails, Picasso shows the anquan_task mipmap instead.
            String imgUrl = App.getApplication().getString(R.string.ERP_URL) +
                    "/roadui-assets/images/app-icons/" + item.getIco();
            Picasso.with(mContext)
                    .load(imgUrl)
                    .error(R.mipmap.anquan_task)
                    .into(imageView);

            linearLayout.setOnClickListener(v -> mOnClickListener.onClick(item));
        }
    }

    public interface OnClickListener {
        void onClick(CRMMenuBean.Childs childs);
    }
}
