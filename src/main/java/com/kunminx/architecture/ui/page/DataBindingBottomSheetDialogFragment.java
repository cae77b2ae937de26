/*
 * Bottom sheet base that builds its view through DataBinding from a ViewModelBinding the subclass
 * supplies, and releases the binding when the view goes. The call order follows the lifecycle.
 * onAttach stores the host activity, then onCreate applies the sheet theme and calls
 * initViewModel. Only after that does onCreateView call createBindingConfig, so the config can use
 * models initialised earlier.
 */
package com.kunminx.architecture.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.ViewModelBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melnoro.work.overtime.record.R;

public abstract class DataBindingBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public AppCompatActivity activity;
    public ViewDataBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which DialogFragment does after
        // onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        initViewModel();
    }

    /**
     * 在 onCreate() 中调用，供子类初始化数据
     */
    public abstract void initViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewModelBinding config = createBindingConfig();
        // Inflated with attachToParent false, because the fragment machinery attaches the returned
        // root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, config.layoutId, container, false);
        // 声明一个 DataBinding，可以在 XML 中申明 ViewModel 等变量，也可以支持事件绑定
        binding.setLifecycleOwner(this);
        // 提供给 xml 的变量
        binding.setVariable(config.variableId, config.viewModel);
        SparseArray bindings = config.bindings;
        // Extra variables, keyed by binding id, are set after the main one in ascending key order.
        // An entry whose key equals variableId replaces the ViewModel; for example, keys {5, 9}
        // set two more variables, 5 then 9.
        for (int i = 0, length = bindings.size(); i < length; i++) {
            binding.setVariable(bindings.keyAt(i), bindings.valueAt(i));
        }

        // Kept in the public field so subclasses can reach it between onCreateView and
        // onDestroyView.
        this.binding = binding;

        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind releases the binding from the old views, and the field stays null until the next
        // onCreateView.
        this.binding.unbind();
        this.binding = null;
    }

    /**
     * DataBindingBottomSheetDialogFragment 的子项必须提供给 DataBinding 的配置，如 ViewModel、VariableId 等
     */
    public abstract ViewModelBinding createBindingConfig();

}
