/*
 * Binds MainInfoBean entries into item_main_item_second_new cells, each a button with the function
 * name, a top icon and a count badge. A named, clickable item gets its own colour or the default
 * text colour and a fully opaque icon. A named but non-clickable item gets the line colour and an
 * icon at alpha 77, about 30% of 255. An item with an empty name is styled like the clickable
 * case. In every branch the button itself is disabled and not clickable.
 */
package com.uni.android.adapter.Main;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uni.android.R;
import com.uni.android.bean.Main.MainInfoBean;
import com.uni.android.utils.BaseUtils;
import com.uni.android.view.BadgeView;

import java.util.List;

public class ItemSecondNewAdapter extends BaseItemDraggableAdapter<MainInfoBean, BaseViewHolder>  {
    private OnClickListener mOnClickListener;

    ItemSecondNewAdapter(List<MainInfoBean> data, OnClickListener onClickListener) {
        super(R.layout.item_main_item_second_new, data);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfoBean item) {
        Button button = helper.getView(R.id.btn_fun);
        TextView textView = helper.getView(R.id.tv_bage_view);
        // A new BadgeView is created on each bind and attached to the placeholder text view.
        BadgeView badgeView = new BadgeView(mContext);
        if (item != null) {
            if (!BaseUtils.isEmpty(item.funName)) {
                // 设置 角标
                badgeView.setTargetView(textView);
                // Counts above 99 show as "99+", and smaller counts show as the number.
                badgeView.setBadgeCount(String.valueOf(item.count > 99 ? "99+" : item.count));
                badgeView.setBadgeMargin(4);
                button.setText(item.funName);
                if (item.isClick) {
                    // A colorId of 0 means no custom colour, so the default text colour is used.
                    if (item.colorId != 0) {
                        button.setTextColor(ContextCompat.getColor(mContext, item.colorId));
                    } else {
                        button.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                    }

                    Drawable drawable = ContextCompat.getDrawable(mContext, item.resId);
                    // Alpha 255 is fully opaque.
                    drawable.setAlpha(255);
                    button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    button.setEnabled(false);
                    button.setClickable(false);
                } else {
                    button.setTextColor(ContextCompat.getColor(mContext, R.color.line));
                    Drawable drawable = ContextCompat.getDrawable(mContext, item.resId);
                    // Alpha 77 out of 255 makes the icon about 30% opaque, marking the item as
                    // unavailable.
                    drawable.setAlpha(77);
                    button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    // Removes any listener left on the button from an earlier bind.
                    button.setOnClickListener(null);
                    button.setEnabled(false);
                    button.setClickable(false);
                }
            } else {
                // When the name is empty, the badge, colour and icon are still applied, and
                // setText below receives that empty name.
                badgeView.setTargetView(textView);
                badgeView.setBadgeCount(String.valueOf(item.count > 99 ? "99+" : item.count));
                badgeView.setBadgeMargin(4);

                if (item.colorId != 0) {
                    button.setTextColor(ContextCompat.getColor(mContext, item.colorId));
                } else {
                    button.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                }

                button.setText(item.funName);
                Drawable drawable = ContextCompat.getDrawable(mContext, item.resId);
                drawable.setAlpha(255);
                button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                button.setEnabled(false);
                button.setClickable(false);
            }
        }
    }

    public interface OnClickListener{
        void onClick(MainInfoBean bean);
    }
}
