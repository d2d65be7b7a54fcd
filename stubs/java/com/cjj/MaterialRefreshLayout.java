// Stand-in for com.cjj.MaterialRefreshLayout (library not served): a FrameLayout around one
// scrolling child. Pulling the child down past a threshold while it is at its top starts a
// refresh, pulling it up at its bottom starts a load-more (when enabled); a spinner shows at the
// top or bottom until finishRefresh() / finishRefreshLoadMore().
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {

    private static final float TRIGGER_DP = 70f;

    private MaterialRefreshListener listener;
    private boolean refreshEnable = true;
    private boolean loadMore;
    private boolean sunStyle;
    private boolean refreshing;
    private boolean loadingMore;

    private ProgressBar header;
    private ProgressBar footer;
    private final int touchSlop;
    private final float trigger;
    private float downY;
    private boolean dragging;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes reach only FrameLayout; the library's own XML settings are not read, so its
        // options must be set through the setters.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = TRIGGER_DP * getResources().getDisplayMetrics().density;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /** The look of the pull header; the spinner here looks the same either way. */
    public void setSunStyle(boolean sunStyle) {
        this.sunStyle = sunStyle;
    }

    public void finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown(View content) {
        return refreshEnable && !refreshing && listener != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp(View content) {
        return loadMore && !loadingMore && listener != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (!isEnabled() || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown(content)) || (dy < -touchSlop && canPullUp(content))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (!isEnabled() || content == null) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = (dy > touchSlop && canPullDown(content)) || (dy < -touchSlop && canPullUp(content));
                }
                if (dragging) {
                    content.setTranslationY(Math.max(-trigger, Math.min(trigger, dy / 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy / 2 >= trigger && canPullDown(content)) {
                        startRefresh();
                    } else if (-dy / 2 >= trigger && canPullUp(content)) {
                        startLoadMore();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        refreshing = true;
        header = show(header, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        listener.onRefresh(this);
    }

    private void startLoadMore() {
        loadingMore = true;
        footer = show(footer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        listener.onRefreshLoadMore(this);
    }

    private ProgressBar show(ProgressBar spinner, int gravity) {
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        spinner.setVisibility(VISIBLE);
        return spinner;
    }
}
