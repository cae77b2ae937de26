package com.kunminx.architecture.ui.page;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.ViewModelBinding;

/**
 * Sets the content view from the page's ViewModelBinding: view models first (initViewModel), then
 * the binding config that reads them.
 */
public abstract class DataBindingActivity extends AppCompatActivity {

    public ViewDataBinding binding;

    /**
     * Called in onCreate before createBindingConfig, so the config can hand over the view models.
     */
    public abstract void initViewModel();

    public abstract ViewModelBinding createBindingConfig();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        ViewModelBinding config = createBindingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, config.layoutId);
        binding.setLifecycleOwner(this);
        binding.setVariable(config.variableId, config.viewModel);
        SparseArray bindings = config.bindings;
        for (int i = 0, length = bindings.size(); i < length; i++) {
            binding.setVariable(bindings.keyAt(i), bindings.valueAt(i));
        }
        this.binding = binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
