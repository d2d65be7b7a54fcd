// Stand-in for me.nereo.multi_image_selector.MultiImageSelectorActivity (multi-image-selector
// library, not served): lists the device's pictures (MediaStore) plus any paths the starter
// passes in EXTRA_DEFAULT_SELECTED_LIST (shown ticked), lets the user pick one (single mode: a tap
// returns it) or up to EXTRA_SELECT_COUNT (multi mode: the button returns them), and returns the
// picked paths as the EXTRA_RESULT string list. No camera is offered here.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Preselected paths come first, then each device picture not already listed. A count below 1 is
 * raised to 1, and preselected paths past that count stay unticked. In multi mode, a tap that goes
 * over the count is undone with a toast, and the button label tracks ticked/max. Finishing with
 * nothing picked only shows a toast and leaves the screen open. The paths appear as plain text
 * rows.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView listView;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = Math.max(1, intent.getIntExtra(EXTRA_SELECT_COUNT, 9));
        final boolean single = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_SINGLE;

        ArrayList<String> preselected = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (preselected != null) {
            paths.addAll(preselected);
        }
        for (String path : devicePictures()) {
            if (!paths.contains(path)) {
                paths.add(path);
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(single ? AbsListView.CHOICE_MODE_SINGLE : AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, single
                ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, paths));
        if (preselected != null) {
            for (int i = 0; i < preselected.size() && i < maxCount; i++) {
                listView.setItemChecked(paths.indexOf(preselected.get(i)), true);
            }
        }
        final Button done = new Button(this);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (single) {
                ArrayList<String> picked = new ArrayList<>();
                picked.add(paths.get(position));
                finishWith(picked);
                return;
            }
            if (listView.isItemChecked(position) && listView.getCheckedItemCount() > maxCount) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            }
            done.setText("完成(" + listView.getCheckedItemCount() + "/" + maxCount + ")");
        });
        done.setText("完成(" + listView.getCheckedItemCount() + "/" + maxCount + ")");
        done.setOnClickListener(v -> finishWith(checkedPaths()));

        if (paths.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            root.addView(empty);
        }
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done);
        setContentView(root);
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> picked = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) {
            if (checked != null && checked.get(i)) {
                picked.add(paths.get(i));
            }
        }
        return picked;
    }

    private void finishWith(ArrayList<String> picked) {
        if (picked.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, picked));
        finish();
    }

    /** Paths of the pictures on the device, newest first; none when they may not be read. */
    private ArrayList<String> devicePictures() {
        ArrayList<String> found = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    found.add(path);
                }
            }
        } catch (RuntimeException e) {
            // no media provider, or no permission to read pictures
        }
        return found;
    }
}
