package com.uni.android.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.uni.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflatesLayoutWithPlainTag() {
        // root tag "layout/item_project_item_0"
        ItemProjectItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_project_item, null, false);
        assertNotNull(binding);
        assertNotNull(binding.tvText);
        assertNull(binding.getRoot().getTag());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void inflatesLayoutWithV21Tag() {
        // root tag "layout-v21/item_base_select_0", file in res/layout-v21
        ItemBaseSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_base_select, null, false);
        assertNotNull(binding);
        assertNotNull(binding.tvText);
        assertNotNull(binding.tvReport);
        assertNotNull(binding.tvLocation);
        assertNotNull(binding.tvHint);
    }
}
