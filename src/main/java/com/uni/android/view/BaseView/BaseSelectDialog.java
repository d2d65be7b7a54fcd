/*
 * Builds a searchable pick-list dialog on top of BaseSelectAdapter. The Builder stores the
 * caller's settings in a Paramters object, and build() hands it to the constructor, which sets up
 * one adapter for the dialog's lifetime. show() inflates the layout, sends every edit of the
 * search box to the adapter's filter and reports the result through onSelectListener: the confirm
 * button passes the selection, the "不选" button passes null and cancel passes nothing. Because the
 * adapter is kept, calling show() again starts from the selection made last time.
 */
package com.uni.android.view.BaseView;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.databinding.DialogBaseSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class BaseSelectDialog {
    private final BaseSelectAdapter mAdapter;
    private final Paramters paramters;
    private Builder mBuilder;

    private BaseSelectDialog(Paramters paramters) {
        this.paramters = paramters;
        // The adapter ticks rows in its own copy of the caller's selectEntity list, so a cancelled
        // dialog leaves the caller's list as it was.
        mAdapter = new BaseSelectAdapter(paramters.context, paramters.entity, paramters.selectEntity == null ? null : new ArrayList<>(paramters.selectEntity));
        mAdapter.setField(paramters.field);
        mAdapter.setHint(paramters.hint);
        mAdapter.setReport(paramters.mReport);
        // Each setter stores its value before the first getView runs, so the first rows drawn
        // already use the field names and the chosen mode.
        mAdapter.isMultiple(paramters.isMultiple);
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(paramters.context);
        DialogBaseSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(paramters.context), R.layout.dialog_base_select, null, false);
        // Clearing the box fires afterTextChanged, which restores the full list.
        binding.ivClean.setOnClickListener(v -> binding.etText.setText(""));

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is search text.
                if ("".equals(s.toString()) || s.toString().length() == 0) {
                    binding.ivClean.setVisibility(View.GONE);
                } else {
                    binding.ivClean.setVisibility(View.VISIBLE);
                }
                mAdapter.setText(s.toString());
            }
        });

        binding.lvList.setAdapter(mAdapter);

        builder.setView(binding.getRoot());
        builder.setPositiveButton("确定", (dialog, which) -> {
            // Hands over the adapter's live selection list.
            if (paramters.mListener != null) paramters.mListener.onSelected(mAdapter.getSelectList());
            dialog.dismiss();
        });
        // Only dismisses; the caller's list is untouched.
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        // A null list tells the listener that nothing was chosen, which differs from an empty
        // selection.
        builder.setNeutralButton("不选", (dialog, which) -> {
            if (paramters.mListener != null) paramters.mListener.onSelected(null);
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // AlertDialog creates its buttons only when shown, so the colours are set after show().
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLUE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(Color.BLUE);
    }

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    /**
     * Each setter returns the same Builder so that calls can be chained; P collects the values
     * until build().
     */
    public static class Builder {
        private final Paramters P;
        private Context mContext;

        private Builder(Context context) {
            P = new Paramters(context);
        }

        /**
         * The element type is not checked across setEntity, setSelectEntity and the listener, so
         * the caller must keep them consistent.
         */
        public <H> Builder setEntity(List<H> entity) {
            P.entity = entity;
            return this;
        }

        public <H> Builder setSelectEntity(List<H> selectEntity) {
            P.selectEntity = selectEntity;
            return this;
        }

        public <H> Builder setMultiple(boolean isMultiple) {
            P.isMultiple = isMultiple;
            return this;
        }

        public Builder setField(String field) {
            P.field = field;
            return this;
        }

        public Builder setReport(String report) {
            P.mReport = report;
            return this;
        }

        public Builder setHint(String hint) {
            P.hint = hint;
            return this;
        }

        public Builder setOnSelectListener(onSelectListener listener) {
            P.mListener = listener;
            return this;
        }

        public BaseSelectDialog build() {
            return new BaseSelectDialog(P);
        }
    }

    /**
     * Plain holder for the Builder's values, read once by the BaseSelectDialog constructor.
     */
    private static final class Paramters<H> {
        public Context context;
        public boolean isMultiple;
        public List<H> entity;
        public List<H> selectEntity;
        public onSelectListener mListener;
        public String field, mReport, hint;

        public Paramters(Context context) {
            this.context = context;
        }
    }

    /**
     * Receives the adapter's selection list on confirm, or null on "不选".
     */
    public interface onSelectListener<H> {
        void onSelected(List<H> selectList);
    }
}
