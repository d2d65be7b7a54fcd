/*
 * Shows a list of items as selectable rows, each with a select or unselect icon, and records which
 * rows the user picked. Items are either Strings shown as they are, or objects whose text is read
 * by reflection from the field names set through setField and setHint. setList fills both the
 * shown list and the unfiltered list, setText narrows the shown list, and getView reads the shown
 * list while row clicks edit the shared selection list that getSelectList returns. Every change
 * ends in notifyDataSetChanged so that the ListView redraws.
 */
package com.uni.android.view.BaseView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.databinding.ItemBaseSelectBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseSelectAdapter<H> extends BaseAdapter {
    /**
     * Rows currently shown: either mOriginalEntity itself or a filtered copy built by setText.
     */
    private List<H> mEntity;
    private final Context mContext;
    /**
     * Full list given to setList; filtering always starts from it, so successive searches never
     * compound.
     */
    private List<H> mOriginalEntity;
    /**
     * Selected items, matched with equals() through contains and remove.
     */
    private List<H> mSelectEntity;
    private boolean isMultiple;
    /**
     * field is a comma-separated list of field names for the row text, and hint is one field name.
     */
    private String field, report, hint;

    public BaseSelectAdapter(Context context) {
        this(context, null);
    }

    public BaseSelectAdapter(Context context, List<H> entity) {
        this(context, entity, null);
    }

    public BaseSelectAdapter(Context context, List<H> entity, List<H> selectEntity) {
        this.mContext = context;
        this.isMultiple = false;
        setList(entity, selectEntity);
    }

    public void isMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        notifyDataSetChanged();
    }


    public void setEntity(List<H> entity) {
        setList(entity, null);
    }

    /**
     * A null entity becomes an empty list so that getCount and getView never see null; any earlier
     * filter is dropped because mEntity is reset to the full list.
     */
    public void setList(List<H> entity, List<H> selectEntity) {
        if (entity == null) entity = new ArrayList<>();
        mEntity = entity;
        mOriginalEntity = entity;
        mSelectEntity = selectEntity != null ? selectEntity : new ArrayList<H>();
        notifyDataSetChanged();
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    public int getCount() {
        return mEntity == null ? 0 : mEntity.size();
    }

    @Override
    public H getItem(int position) {
        return mEntity == null ? null : mEntity.get(position);
    }

    /**
     * All rows report id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        // A recycled row keeps its binding in the view tag, so only new rows are inflated.
        if (convertView == null) {
            mHolder = new ViewHolder();
            mHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_base_select, null, false);
            convertView = mHolder.binding.getRoot();
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final H t = mEntity.get(position);
        if (t != null) {
            if (t instanceof String) {
                mHolder.binding.tvText.setText((String) t);
            } else {
                // Joins the values of each listed field with no separator, e.g. field "name,code"
                // with name "Ann" and code "07" gives "Ann07".
                String[] fields = field.split(",");
                String text = "";
                for (String s : fields) text += getFieldValue(t, s);
                mHolder.binding.tvText.setText(text);

                mHolder.binding.tvReport.setText("");
                mHolder.binding.tvLocation.setText("");
                text = getFieldValue(t, hint);
                // Wraps a non-empty hint in '#' marks, e.g. "north" becomes "#north#".
                mHolder.binding.tvHint.setText(!TextUtils.isEmpty(text) ? "#" + text + "#" : "");
            }
            // In multiple mode a tap flips only that item's membership.
            if (isMultiple) {
                Drawable drawable;
                if (mSelectEntity.contains(t)) {
                    drawable = ContextCompat.getDrawable(mContext, R.mipmap.select);
                } else {
                    drawable = ContextCompat.getDrawable(mContext, R.mipmap.unselect);
                }
                // Scales the icon to a 26dp square and places it at the right-hand end of the
                // text.
                drawable.setBounds(0, 0, dip2px(mContext, 26), dip2px(mContext, 26));
                mHolder.binding.tvText.setCompoundDrawables(null, null, drawable, null);

                mHolder.binding.tvText.setOnClickListener(v -> {
                    if (mSelectEntity.contains(t)) {
                        mSelectEntity.remove(t);
                    } else {
                        mSelectEntity.add(t);
                    }
                    notifyDataSetChanged();
                });
            } else {
                Drawable drawable;
                if (mSelectEntity.contains(t)) {
                    drawable = ContextCompat.getDrawable(mContext, R.mipmap.select);
                } else {
                    drawable = ContextCompat.getDrawable(mContext, R.mipmap.unselect);
                }
                drawable.setBounds(0, 0, dip2px(mContext, 26), dip2px(mContext, 26));
                mHolder.binding.tvText.setCompoundDrawables(null, null, drawable, null);

                mHolder.binding.tvText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In single mode a tap leaves exactly the tapped item selected.
                        mSelectEntity.clear();
                        mSelectEntity.add(t);
                        notifyDataSetChanged();
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Null or empty text restores the full list; any other text keeps the items that contain it as
     * a substring.
     */
    public void setText(String s) {
        if (s == null || "".equals(s) || s.length() == 0) {
            mEntity = mOriginalEntity;
        } else {
            List<H> filtered = new ArrayList<>();
            for (H t : mOriginalEntity) {
                if (t instanceof String) {
                    if (((String) t).contains(s)) {
                        filtered.add(t);
                    }
                } else {
                    // Non-String items are matched on the value of the field named by the whole
                    // field string, not split on commas.
                    if (getFieldValue(t, field).contains(s)) {
                        filtered.add(t);
                    }
                }
            }
            mEntity = filtered;
        }
        notifyDataSetChanged();
    }

    public List<H> getSelectList() {
        return mSelectEntity;
    }

    /**
     * 根据属性的字符串名称获取到对象的属性的值
     *
     * @param field 需要查看的属性
     * @param <T>   对象类型
     * @return 该属性的值
     */
    private <T> String getFieldValue(T t, String field) {
        if (t == null || TextUtils.isEmpty(field)) return "";
        Field f;
        try {
            // getDeclaredField finds only fields declared by the item's own class, not inherited
            // ones; a missing name is printed and yields "".
            f = t.getClass().getDeclaredField(field);
            f.setAccessible(true);
            Object o = f.get(t);
            // A field that holds null yields the text "null", not "".
            return o != null ? o.toString() : "null";
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so that positive sizes round to the nearest pixel, e.g. 26dp
        // at density 2.75 is 71.5 + 0.5, giving 72.
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isEmpty(String value) {
        if (value != null) value = value.trim();
        // Counts null, blank after trimming, and the literal text "null" as empty.
        return value == null || value.equals("") || value.length() <= 0 || value.equals("null");
    }

    class ViewHolder {
        public ItemBaseSelectBinding binding;
    }
}
