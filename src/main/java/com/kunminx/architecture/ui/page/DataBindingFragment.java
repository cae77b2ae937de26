/*
 * Builds a fragment page from a ViewModelBinding and, by default, places it under a title bar
 * built in code. Subclasses create their view models in initViewModel during onCreate.
 * onCreateView then reads createBindingConfig and sets the page's view model plus any extra
 * variables on the binding. The bar's back text and right text send their clicks through
 * ClickRouter with ids 0 and 1. All view references are cleared in onDestroyView.
 */
package com.kunminx.architecture.ui.page;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import binding.ClickRouter;
import binding.ViewModelBinding;

/**
 * Inflates the page from its ViewModelBinding. Unless getTopBarType() is None, the page sits under
 * a title bar: back on the left (onClick), the title (showTopBar) and a right text
 * (showBottomButton, onBottomButtonClick).
 */
public abstract class DataBindingFragment extends Fragment implements View.OnClickListener {

    public AppCompatActivity activity;
    public ViewDataBinding binding;

    private View rootView;
    private TextView titleView;
    private TextView rightView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host context is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the view models exist when createBindingConfig reads them.
        initViewModel();
    }

    /**
     * Called in onCreate, before createBindingConfig.
     */
    public abstract void initViewModel();

    public abstract ViewModelBinding createBindingConfig();

    /**
     * A subclass returns TopBarType.None to show its layout alone, with no bar, title or right
     * text.
     */
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewModelBinding config = createBindingConfig();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, config.layoutId, container, false);
        // The owner is the fragment itself, not its view lifecycle, so LiveData expressions in the
        // layout follow the fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setVariable(config.variableId, config.viewModel);
        SparseArray bindings = config.bindings;
        // The extra variables are set after the main view model, so an entry with the same
        // variable id replaces it.
        for (int i = 0, length = bindings.size(); i < length; i++) {
            binding.setVariable(bindings.keyAt(i), bindings.valueAt(i));
        }
        this.binding = binding;
        // With TopBarType.None, titleView and rightView stay null, and showTopBar and
        // showBottomButton then do nothing.
        rootView = getTopBarType() == TopBarType.None ? binding.getRoot() : withTitleBar(inflater.getContext(), binding.getRoot());
        return rootView;
    }

    private View withTitleBar(Context context, View content) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        FrameLayout bar = new FrameLayout(context);
        // Converts 48dp to pixels, for example 144 px at a density of 3.0.
        int barHeight = dp(context, 48);
        TextView back = barText(context, "\u2039", Gravity.START | Gravity.CENTER_VERTICAL);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        back.setOnClickListener(new ClickRouter(this, 0));
        titleView = barText(context, "", Gravity.CENTER);
        rightView = barText(context, "", Gravity.END | Gravity.CENTER_VERTICAL);
        // The right text stays hidden until showBottomButton receives non-empty text.
        rightView.setVisibility(View.GONE);
        rightView.setOnClickListener(new ClickRouter(this, 1));
        // The title spans the full width and is added first. The back and right texts are added
        // later, so they draw above it and take the touches at the edges.
        bar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        bar.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.START));
        bar.addView(rightView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.END));
        page.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        // A height of 0 with weight 1 gives the content all the height left under the bar.
        page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }

    private TextView barText(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(gravity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF333333);
        int padding = dp(context, 16);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private static int dp(Context context, int value) {
        // The result is truncated, so 16dp at a density of 1.33 gives 21.28 and becomes 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public void showTopBar(@Nullable String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void showBottomButton(@Nullable String text) {
        if (rightView != null) {
            rightView.setText(text);
            // Null or empty text hides the right text, so passing null clears it.
            rightView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The title bar's right text was clicked.
     */
    public void onBottomButtonClick(View view) {
    }

    @Nullable
    public View findViewById(int id) {
        // Searches only this fragment's view tree, and returns null before onCreateView or after
        // onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    /**
     * Pads the view's top by the status bar's height, for pages that draw their own bar.
     */
    public void setStatusBar(View view) {
        Resources resources = view.getResources();
        // Looks up the platform's status bar height by resource name. When the resource is
        // missing, the id is 0 and no padding is added.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        // Adds to the current top padding, so calling this twice on the same view pads it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches the binding from its variables before the reference is dropped.
            binding.unbind();
            binding = null;
        }
        // Clearing these drops the destroyed view hierarchy. Later calls to showTopBar,
        // showBottomButton or findViewById then find null and do nothing.
        rootView = null;
        titleView = null;
        rightView = null;
    }
}
