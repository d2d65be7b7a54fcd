/*
 * Shows a PictureConfig's pictures full screen in a ViewPager built in code, with an optional
 * counter label and save button laid over it. startActivity passes the config as an intent extra,
 * and onCreate reads it back, builds the views and keeps the counter in step with the pager
 * through a page-change listener. The adapter and the save action both go through load, so URLs
 * and file paths are handled the same way.
 */
package com.uni.android.view.PictureViewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Full-screen picture viewer: swipes through the configured pictures, optionally shows "n/total"
 * at the top and a save button at the bottom. Its views are built in code.
 */
public class ImagePagerActivity extends Activity {
    /**
     * Intent extra key shared by startActivity and onCreate; the config travels as a Serializable.
     */
    private static final String EXTRA_CONFIG = "picture_config";

    private PictureConfig mConfig;
    private ViewPager mPager;
    private TextView mTvNumber;

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView further down, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mConfig = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        // Without the extra, a default config is used: an empty list, so no pages, and the counter
        // hidden because isShowNumber defaults to false.
        if (mConfig == null) mConfig = new PictureConfig.Builder().build();

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        mPager = new ViewPager(this);
        mPager.setAdapter(new ImagePagerAdapter());
        root.addView(mPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 12 dp in pixels, cut down to an int; at density 2.0 this is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mTvNumber = new TextView(this);
        mTvNumber.setTextColor(Color.WHITE);
        mTvNumber.setPadding(padding, padding, padding, padding);
        mTvNumber.setVisibility(mConfig.isShowNumber ? View.VISIBLE : View.GONE);
        root.addView(mTvNumber, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        if (mConfig.needDownload) {
            TextView tvDownload = new TextView(this);
            tvDownload.setText("保存");
            tvDownload.setTextColor(Color.WHITE);
            tvDownload.setPadding(padding, padding, padding, padding);
            // The page is read at tap time, so the button saves whichever picture is showing then.
            tvDownload.setOnClickListener(v -> download(mPager.getCurrentItem()));
            root.addView(tvDownload, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        // Clamps the start page into the list: with 5 pictures, 9 becomes 4 and -2 becomes 0; an
        // empty list gives 0.
        int position = Math.max(0, Math.min(mConfig.position, mConfig.listData.size() - 1));
        mPager.setCurrentItem(position);
        // Called directly because setCurrentItem reports no page change when the item is already
        // current, as with position 0.
        showNumber(position);
    }

    private void showNumber(int position) {
        // Shown 1-based: position 2 of 5 reads "3/5".
        mTvNumber.setText((position + 1) + "/" + mConfig.listData.size());
    }

    /**
     * URLs load as they are; anything else is taken as a local file path.
     */
    private RequestCreator load(String path) {
        Picasso picasso = Picasso.with(this);
        // Any path starting with http, https included, is passed to Picasso as a URL string.
        if (path != null && path.startsWith("http")) return picasso.load(path);
        // A null path is turned into an empty one, since the File constructor rejects null.
        return picasso.load(new File(path == null ? "" : path));
    }

    /**
     * Saves the picture as JPEG into the configured folder on external storage. The picture is
     * fetched off the main thread, since Picasso's get() blocks.
     */
    private void download(int position) {
        // Positions outside the list are ignored, for example when the list is empty.
        if (position < 0 || position >= mConfig.listData.size()) return;
        String path = mConfig.listData.get(position);
        new Thread(() -> {
            String msg;
            try {
                // Any failure while loading or writing, a null bitmap included, ends in the
                // failure message.
                Bitmap bitmap = load(path).get();
                // A null downloadPath puts the file straight into the external storage root.
                File dir = new File(Environment.getExternalStorageDirectory(), mConfig.downloadPath == null ? "" : mConfig.downloadPath);
                // If the folder can't be made, opening the stream fails and the failure message is
                // shown.
                if (!dir.exists()) dir.mkdirs();
                // Named by the current time in milliseconds.
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                msg = "图片已保存至" + file.getPath();
            } catch (Exception e) {
                msg = "图片保存失败";
            }
            final String text = msg;
            // A Toast has to be shown on the UI thread, so the message is posted back there.
            runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
        }).start();
    }

    /**
     * Each page is a new ImageView that also serves as the page's key object, so isViewFromObject
     * compares the view itself.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mConfig.listData.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            RequestCreator request = load(mConfig.listData.get(position));
            // 0 means no placeholder; otherwise the same image stands in while loading and on
            // failure.
            if (mConfig.placeHolder != 0) {
                request.placeholder(mConfig.placeHolder).error(mConfig.placeHolder);
            }
            request.into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object handed back is the ImageView made by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
