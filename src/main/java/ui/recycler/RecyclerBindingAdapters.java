/*
 * Data Binding adapters that configure a RecyclerView driven by a BaseQuickAdapter from XML
 * attributes. bindEmptyView attaches an empty-state layout and its click listener when the
 * adapter's data is empty. bindAdapter takes the adapter from the attribute or the view, and
 * applies the load animation and a first item decoration. It then installs a layout manager from
 * the factory, sets the adapter, and rebuilds headers and footers by inflating each BindingItem.
 * Headers and footers are cleared before they are added, so rebinding replaces them rather than
 * stacking them.
 */
package ui.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;

public class RecyclerBindingAdapters {

    /**
     * With requireAll false, Data Binding calls this when any listed attribute is set; unset ones
     * arrive as null, or as false for the boolean.
     */
    @BindingAdapter(value = {
            "cs_brvah_emptyResId",
            "cs_brvah_emptyClickListener",
            "cs_brvah_clickResId",
            "cs_brvah_isShowView"
    }, requireAll = false)
    public static void bindEmptyView(RecyclerView recyclerView, ObservableInt obEmptyResId, View.OnClickListener onClickEmptyViewListener, Integer emptyClickId, boolean isShowEmptyView) {
        RecyclerView.Adapter rawAdapter = recyclerView.getAdapter();
        // Any other adapter type, or no adapter at all, leaves the view untouched.
        if (rawAdapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter adapter = (BaseQuickAdapter) rawAdapter;
            // This only acts if the data is empty at the moment of binding; later data changes do
            // not re-run it unless the bound values change.
            if (adapter.getData().isEmpty()) {
                if (obEmptyResId != null) {
                    // The RecyclerView's parent must be a ViewGroup for this cast, and it is
                    // passed to setEmptyView together with the layout id.
                    adapter.setEmptyView(obEmptyResId.get(), (ViewGroup) recyclerView.getParent());
                }
                // The empty view can still be null when no layout id was bound, so the listener is
                // attached only if one exists.
                if (onClickEmptyViewListener != null && adapter.getEmptyView() != null) {
                    adapter.getEmptyView().setOnClickListener(onClickEmptyViewListener);
                }
            }
        }
    }

    /**
     * With requireAll false, any subset of these attributes triggers the call, and each unset one
     * arrives as null.
     */
    @BindingAdapter(requireAll = false, value = {"cs_brvah_adapter", "cs_brvah_layoutManager",
            "cs_brvah_spansize", "cs_brvah_multiType", "cs_brvah_headBinding", "cs_brvah_footBinding",
            "cs_brvah_loadMoreListener", "cs_brvah_Decoration", "cs_brvah_animation_custom",
            "cs_brvah_loadMoreView", "cs_brvah_upFetchListener",
            "cs_brvah_animation", "cs_brvah_OnItemSwipeListener",
            "cs_brvah_OnItemDragListener", "cs_brvah_SwipeMoveFrags", "cs_brvah_SkinItemAnimator", "cs_brvah_DragAndSwipeCallBack"
    })
    public static <T> void bindAdapter(RecyclerView recyclerView,
                                       BaseQuickAdapter adapter,
                                       LayoutManagerFactory factory,
                                       BaseQuickAdapter.SpanSizeLookup spanSizeLookup,
                                       MultiTypeDelegate<T> multiTypeDelegate,
                                       ArrayList<BindingItem> bindingHeaderRes,
                                       ArrayList<BindingItem> bindingFooterRes,
                                       BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener,
                                       RecyclerView.ItemDecoration itemDecoration,
                                       BaseAnimation customLoadAnim,
                                       LoadMoreView loadView,
                                       BaseQuickAdapter.UpFetchListener upFetchListener,
                                       ObservableInt obAnimationType,
                                       OnItemSwipeListener onItemSwipeListener,
                                       OnItemDragListener onItemDragListener,
                                       ObservableInt obSwipeMoveFrag,
                                       ObservableBoolean obSkipItemAnimator,
                                       ItemMoveChecker itemMoveChecker
    ) {
        // If no adapter is bound, the one already on the view is reused; it must be a
        // BaseQuickAdapter, or the cast fails.
        RecyclerView.Adapter rawAdapter = recyclerView.getAdapter();
        if (adapter == null) {
            if (rawAdapter != null) {
                adapter = (BaseQuickAdapter) rawAdapter;
            }
        }

        if (adapter != null) {
            if (obAnimationType != null) {
                // The int from obAnimationType is passed straight to openLoadAnimation as the
                // animation type.
                adapter.openLoadAnimation(obAnimationType.get());
            }

            // The decoration is added only while the view has none, so rebinding does not stack
            // copies. It also means a different decoration is never added once one exists.
            if (recyclerView.getItemDecorationCount() == 0) {
                if (itemDecoration != null) {
                    recyclerView.addItemDecoration(itemDecoration);
                }

            }

            if (adapter instanceof CSItemBindingAdapter) {
            }
        }
        Context context = recyclerView.getContext();

        // With no factory bound, the RecyclerView keeps its current layout manager.
        if (factory != null) {
            // A fresh manager replaces any existing one each time a factory is bound.
            RecyclerView.LayoutManager layoutManger = factory.createLayoutManager(recyclerView);
            recyclerView.setLayoutManager(layoutManger);
        }
        // When neither the attribute nor the view supplies an adapter, null is set here. The
        // header and footer lists therefore require an adapter.
        recyclerView.setAdapter(adapter);
        if (bindingHeaderRes != null) {
            // Existing headers are removed first, so the list fully replaces what an earlier
            // binding added.
            adapter.removeAllHeaderView();
            for (BindingItem bindingItem : bindingHeaderRes) {
                // The layout is inflated with no parent and attachToRoot false; the adapter then
                // attaches the root view itself.
                ViewDataBinding headerBind = DataBindingUtil.inflate(LayoutInflater.from(context), bindingItem.layoutResId, null, false);
                // The primary variable is set even when its value is null, which clears it in the
                // binding.
                headerBind.setVariable(bindingItem.bindingVariableId, bindingItem.bindingValue);
                if (bindingItem.extraValue != null) {
                    headerBind.setVariable(bindingItem.extraVariableId, bindingItem.extraValue);
                }
                adapter.addHeaderView(headerBind.getRoot());
            }
        }


        if (bindingFooterRes != null) {
            // Footers follow the same replace-then-inflate steps as headers.
            adapter.removeAllFooterView();
            for (BindingItem bindingItem : bindingFooterRes) {
                ViewDataBinding footerBind = DataBindingUtil.inflate(LayoutInflater.from(context), bindingItem.layoutResId, null, false);
                footerBind.setVariable(bindingItem.bindingVariableId, bindingItem.bindingValue);
                if (bindingItem.extraValue != null) {
                    footerBind.setVariable(bindingItem.extraVariableId, bindingItem.extraValue);
                }
                adapter.addFooterView(footerBind.getRoot());
            }
        }

    }


}
