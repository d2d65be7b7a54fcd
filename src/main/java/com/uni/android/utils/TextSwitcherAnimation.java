package com.uni.android.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * Rolls a TextSwitcher through a list of texts: each one slides up and fades in, stays for a
 * while, and gives way to the next; after the last it starts again from the first.
 */
public class TextSwitcherAnimation {

    private static final int DURATION = 500;
    private static final int SHOW_TIME = 3000;

    private final TextSwitcher textSwitcher;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> texts;
    private int marker;
    private boolean rolling;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            marker = (marker + 1) % texts.size();
            textSwitcher.setText(texts.get(marker));
            handler.postDelayed(this, SHOW_TIME);
        }
    };

    public TextSwitcherAnimation(TextSwitcher textSwitcher) {
        this.textSwitcher = textSwitcher;
        textSwitcher.setInAnimation(slide(1f, 0f, 0f, 1f));
        textSwitcher.setOutAnimation(slide(0f, -1f, 1f, 0f));
        textSwitcher.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                handler.removeCallbacks(task);
                if (rolling && texts != null && texts.size() > 1) {
                    handler.postDelayed(task, SHOW_TIME);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(task);
            }
        });
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    /**
     * Shows the first text and, when there is more than one, starts rolling. A new call restarts
     * from the first text of the current list.
     */
    public void create() {
        handler.removeCallbacks(task);
        marker = 0;
        rolling = false;
        if (texts == null || texts.isEmpty()) {
            return;
        }
        textSwitcher.setCurrentText(texts.get(0));
        if (texts.size() > 1) {
            rolling = true;
            handler.postDelayed(task, SHOW_TIME);
        }
    }

    /**
     * Moves by whole heights of the view from fromY to toY while fading from fromAlpha to toAlpha.
     */
    private Animation slide(float fromY, float toY, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(DURATION);
        return set;
    }
}
