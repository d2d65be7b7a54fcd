package com.uni.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.uni.android.utils.ScreenUtils;

/**
 * Red count bubble at the top right corner of a target view.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        setLayoutParams(lp);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setMinWidth(dip2px(16));
        setPadding(dip2px(4), 0, dip2px(4), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(dip2px(8));
        setBackground(background);
    }

    /**
     * Puts the badge over the target. The target's parent must be a FrameLayout, or the target is
     * wrapped in a new one at its place. A badge left there by an earlier bind is replaced.
     */
    public void setTargetView(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        FrameLayout container;
        if (target.getParent() instanceof FrameLayout) {
            container = (FrameLayout) target.getParent();
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof BadgeView) {
                    container.removeViewAt(i);
                }
            }
        } else {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parent.removeView(target);
            container = new FrameLayout(getContext());
            parent.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        container.addView(this);
    }

    /**
     * Shows the count, for example "7" or "99+". An empty count or "0" hides the badge.
     */
    public void setBadgeCount(String count) {
        setText(count);
        setVisibility(count == null || count.isEmpty() || count.equals("0") ? View.GONE : View.VISIBLE);
    }

    /**
     * Distance in dp from the target's top and right edges.
     */
    public void setBadgeMargin(int dp) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.topMargin = dip2px(dp);
        lp.rightMargin = dip2px(dp);
        setLayoutParams(lp);
    }

    private int dip2px(int dp) {
        return ScreenUtils.dip2px(getContext(), dp);
    }
}
