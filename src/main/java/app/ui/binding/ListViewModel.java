/*
 * Base for list screens that ties a data-bound RecyclerView adapter to an observable item list.
 * The constructor maps item type 0 to the monthly pay layout with an ItemPresenter and sets the
 * page state to the refresh layout. It then lets subclasses contribute bindings and builds a
 * CSBindingAdapter over layoutMap and items if no adapter was set.
 */
package app.ui.binding;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.peldetro.brvahbinding.CSBindingAdapter;
import com.peldetro.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnoro.work.overtime.record.BR;
import com.melnoro.work.overtime.record.R;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import io.reactivex.rxjava3.disposables.Disposable;
import viewmodel.AddItemViewModel;
import ui.recycler.BindingItem;

public abstract class ListViewModel<B> {
    //item类型与布局的映射
    public Map<Integer, BindingItem> layoutMap;
    //适配器
    public CSItemBindingAdapter<B, BaseViewHolder> adapter;
    //当前状态
    public ObservableInt pageState;
    //刷新状态
    public ObservableBoolean refreshing;
    //当前运行的异步任务
    public Disposable viewBinder;
    //列表数据
    public ObservableList<B> items = new ObservableArrayList<>();

    public ListViewModel() {
        // The cast throws ClassCastException for any subclass that is not an AddItemViewModel.
        AddItemViewModel viewModel = (AddItemViewModel) this;
        //初始化视图层映射
        layoutMap = MapsKt.mutableMapOf(new Pair[]{
                new Pair<>(0, new BindingItem(BR.data, R.layout.item_monthly_pay_item, BR.action, viewModel.new ItemPresenter()))
        });

        adapter = null;
        //默认显示刷新布局
        pageState = new ObservableInt(layoutId(3));
        // Runs inside the base constructor, so subclass field initializers have not yet executed
        // when it is called.
        buildItemBindings();
        //初始化下拉刷新状态
        refreshing = new ObservableBoolean();
        new ObservableInt(2);
        new ObservableInt(-1);
        // True unless buildItemBindings assigned an adapter.
        if (adapter == null) {
            adapter = new CSBindingAdapter<>(layoutMap, items);
        }

        //动画不只在首次显示时执行
        adapter.isFirstOnly(false);
    }

    /**
     * 定义ViewModel的item映射
     */
    public abstract ArrayList<BindingItem> buildItemBindings();

    /**
     * 返回RecyclerView各种状态对应的布局
     * @param state 页面状态
     * @return 对应资源Id
     */
    public int layoutId(int state) {
        // Page states map to layouts as follows: 1 gives the error view, 2 the loading view, 3 the
        // refresh view, and anything else the empty view. The constructor's layoutId(3) therefore
        // selects the refresh view.
        switch (state) {
            case 1:
                return R.layout.layout_frame_error_view;
            case 2:
                return R.layout.layout_frame_loading_view;
            case 3:
                return R.layout.layout_frame_refresh_view;
            default:
                return R.layout.layout_frame_empty_view;
        }
    }
}
