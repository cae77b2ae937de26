/*
 * On a user-details change, type 3 diffs the list's ticked items against the items already in the
 * period's AddItemEvent and hands both differences to ClickProxy.onSave. Other types, or a missing
 * user or pay period, do nothing.
 */
package observer;

import androidx.lifecycle.Observer;

import com.melnoro.work.overtime.record.domain.entity.ItemEntity;
import com.melnoro.work.overtime.record.domain.event.AddItemEvent;
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.domain.vo.UserItemVo;
import com.melnoro.work.overtime.record.ui.item.ItemListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表页：type 3 保存所选项目（新勾选的加入本期，取消勾选的移除）
 */
public final class FragmentObserver implements Observer<UserDetailsVo> {

    public final ItemListFragment fragment;
    public final int type;

    public FragmentObserver(ItemListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(UserDetailsVo userDetails) {
        DateSelectEvent dateSelect = fragment.getSharedViewModel().getDateSelectEvent().getValue();
        if (type != 3 || userDetails == null || dateSelect == null) {
            return;
        }
        AddItemEvent param = fragment.getItemListViewModel().addItemParam;
        List<Long> selectedIds = new ArrayList<>();
        List<Long> oldItemIds = new ArrayList<>();
        for (UserItemVo userItem : param.getItemIds()) {
            oldItemIds.add(userItem.getItemId());
        }
        List<ItemEntity> addItems = new ArrayList<>();
        for (ItemEntity item : fragment.getItemListViewModel().items) {
            if (item.getSelected()) {
                selectedIds.add(item.getId());
                // Only ticked items absent from the period are added, so saving unchanged ticks
                // adds nothing.
                if (!oldItemIds.contains(item.getId())) {
                    addItems.add(item);
                }
            }
        }
        // deIds collects the period entries' own ids, not item ids, for entries whose item is no
        // longer ticked. Example: entries (id 100, item 10) and (101, item 11) with items 11 and
        // 12 ticked give addItems [item 12] and deIds [100].
        List<Long> deIds = new ArrayList<>();
        for (UserItemVo userItem : param.getItemIds()) {
            if (!selectedIds.contains(userItem.getItemId())) {
                deIds.add(userItem.getId());
            }
        }
        fragment.new ClickProxy().onSave(userDetails, dateSelect, addItems, deIds);
    }
}
