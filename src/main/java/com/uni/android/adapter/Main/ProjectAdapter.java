/*
 * Backs a filterable list of Community entries, showing each organ name in an item_project_item
 * row whose text view is filled in by xUtils injection. originalList keeps the full data from
 * construction or setList, while mList holds what is currently shown. setText filters originalList
 * by substring into a new list, and empty text restores the full list.
 */
package com.uni.android.adapter.Main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.uni.android.R;
import com.uni.android.bean.User.Community;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ProjectAdapter extends BaseAdapter {
    private List<Community> mList;
    private Context mContext;
    private Onclic mOnclic;

    private List<Community> originalList;

    public ProjectAdapter(Context context) {
        this(context, null);
    }

    public ProjectAdapter(Context context, List<Community> list) {
        mContext = context;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Both fields point to the same list until setText builds a filtered copy.
        mList = list;
        originalList = mList;
    }

    public void setList(List<Community> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        originalList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return BaseUtils.isEmpty(mList) ? 0 : mList.size();
    }

    @Override
    public Community getItem(int position) {
        // Returns null when the shown list is empty. Otherwise position must be in range.
        return BaseUtils.isEmpty(mList) ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if(convertView == null){
            // Inflated with a null parent, so the root's layout parameters are not resolved
            // against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_project_item, null);
            holder = new ViewHolder();
            // xUtils fills fields annotated with @ViewInject, here tvText from the tv_text id.
            x.view().inject(holder, view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        Community community = mList.get(position);
        if(community !=null){
            holder.tvText.setText(community.getOrganName());
        }

        return view;
    }

    public void setText(String string) {
        if (BaseUtils.isEmpty(string)) {
            // Empty text shows the full list again.
            mList = originalList;
        } else {
            List<Community> list = new ArrayList<>();
            for (Community entity : originalList) {
                // Case-sensitive substring match. For example, "East" matches "East Park" but not
                // "east park".
                if (entity.getOrganName().contains(string)) {
                    list.add(entity);
                }
            }
            mList = list;
        }
        notifyDataSetChanged();
    }

    public void setItemClic(Onclic onclic) {
        mOnclic = onclic;
    }

    /**
     * The callback passes the tapped Community to one method for a tap and to another for a long
     * press.
     */
    public interface Onclic {
        void setOnclic(Community community);
        void setLongClic(Community community);
    }

    class ViewHolder {
        @ViewInject(R.id.tv_text)
        public TextView tvText;
    }
}
