/*
 * Lists the items of one type from the database, pre-selects those already in the navigation
 * parameter's itemIds, and lets the user toggle, add, rename, delete and save them. Items arrive
 * through a collected database flow into ItemListViewModel.refresh. Adding and renaming both open
 * InputTextFragment, and its result comes back as sharedViewModel.textEvent. editItem is set by
 * the edit menu and cleared by the bottom button, and it decides whether that text renames an item
 * or inserts a new one. Every database write runs on Dispatchers.IO, and navigation after a write
 * switches back to Main.
 */
package com.melnoro.work.overtime.record.ui.item

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.entity.ItemEntity
import com.melnoro.work.overtime.record.domain.entity.UserItemEntity
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent
import com.melnoro.work.overtime.record.domain.event.OptMoreEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.input.InputTextFragmentArgs
import result.ListResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 项目列表
 */
class ItemListFragment : BaseFragment() {

    lateinit var sharedViewModel: SharedViewModel

    // 正在编辑（改名）的项目
    var editItem: ItemEntity? = null

    val itemListViewModel by viewModels<ItemListViewModel>()

    override fun createBindingConfig(): ViewModelBinding {
        val config = ViewModelBinding(R.layout.fragment_item_list, BR.vm, itemListViewModel)
        config.addBinding(BR.click, ClickProxy())
        return config
    }

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onBottomButtonClick(view: View?) {
        // This is cleared so that the text coming back from this sheet inserts a new item instead
        // of renaming one left over from an earlier edit.
        editItem = null
        navigateWithArgsIfLabel(
            R.id.action_itemListFragment_to_inputTextFragment,
            InputTextFragmentArgs.Builder()
                .setHint("请填写名称")
                .setTitle("新增")
                .setName("")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setTarget("custom_item")
                .build().toBundle(),
            FRAGMENT_TAG
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws when itemParam is null; addItemParam has to be set here before the
        // observers and the flow below read its type and itemIds.
        itemListViewModel.addItemParam =
            ItemListFragmentArgs.fromBundle(requireArguments()).itemParam!!
        showTopBar(if (itemListViewModel.addItemParam.type == 1) "添加补贴项" else "添加扣款项")
        showBottomButton("自定义")

        // a new custom item name was entered: store it and go back; an edited name renames the item
        sharedViewModel.textEvent.observeInFragment(this) {
            // The pending item is taken and cleared at once, so each entered text is used for at
            // most one rename; a rename stays on this list, while a new item closes it.
            val item = editItem
            editItem = null
            if (item != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    DatabaseManager.dataBase.getItemEntityDao().update(item.copy(name = it.text))
                }
                return@observeInFragment
            }
            lifecycleScope.launch(Dispatchers.IO) {
                DatabaseManager.dataBase.getItemEntityDao().insert(
                    ItemEntity(
                        name = it.text, type = itemListViewModel.addItemParam.type
                    )
                )
                // The navigation controller is used on the main thread, so the call leaves the IO
                // dispatcher after the insert.
                withContext(Dispatchers.Main) {
                    NavHostFragment.findNavController(this@ItemListFragment).navigateUp()
                }
            }
        }

        // Every emission of the flow rebuilds the list and recomputes selected from itemIds: with
        // itemIds holding itemId 3 and 5, items with id 3 and 5 come out selected and all others
        // unselected.
        lifecycleScope.launchWhenCreated {
            DatabaseManager.dataBase.getItemEntityDao()
                .getItemListByType(itemListViewModel.addItemParam.type)
                .collect {
                    itemListViewModel.refresh(ListResult(it.map { item ->
                        item.apply {
                            selected =
                                itemListViewModel.addItemParam.itemIds.map { userItem -> userItem.itemId }
                                    .contains(item.id)
                        }
                    }))
                }
        }

        // The flag is toggled in place on the entity the list holds; nothing is written to the
        // database here.
        itemListViewModel.selectEvent.observeInFragment(this) { item ->
            item.selected = !item.selected
        }

        // long press: open the edit/delete menu for the item
        itemListViewModel.moreEvent.observeInFragment(this) { item ->
            navigateWithArgs(
                R.id.action_itemListFragment_to_moreOperateFragment,
                bundleOf("obj" to item, "target" to FRAGMENT_TAG)
            )
        }

        sharedViewModel.optMoreEvent.observeInFragment(this) {
            // The cast throws ClassCastException if the event carries anything other than an
            // ItemEntity.
            val item = it.obj as ItemEntity
            // ON_EDIT opens the rename sheet; every other action deletes the item.
            if (it.action == OptMoreEvent.ON_EDIT) {
                // The item is kept so that the next textEvent renames it rather than inserting a
                // new one.
                editItem = item
                // the menu navigates up after this event: open the input sheet once it has closed
                view.post {
                    navigateWithArgs(
                        R.id.action_itemListFragment_to_inputTextFragment,
                        InputTextFragmentArgs.Builder()
                            .setHint("请填写名称")
                            .setTitle("编辑")
                            .setName(item.name)
                            .setInputType(InputType.TYPE_CLASS_TEXT)
                            .setTarget("custom_item")
                            .build().toBundle()
                    )
                }
            } else {
                // No local list change is made; the shown list changes only if the collected flow
                // emits again.
                lifecycleScope.launch(Dispatchers.IO) {
                    DatabaseManager.dataBase.getItemEntityDao().delete(item)
                }
            }
        }

    }

    inner class ClickProxy {

        val fragment: ItemListFragment
            get() = this@ItemListFragment

        // stores the added items for the user in the selected period and removes the deselected ones
        fun onSave(
            userDetails: UserDetailsVo,
            dateSelect: DateSelectEvent,
            addItems: List<ItemEntity>,
            deIds: List<Long>
        ) {
            // Each added item becomes one UserItemEntity for the user and the period's start and
            // end time values. With added ids 4 and 7 and deIds [2], two rows with the same user
            // and dates are passed together with id 2 to handleSaveUserItem in one call, and then
            // the screen is closed on Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val userItems = addItems.map { item ->
                    UserItemEntity(
                        itemId = item.id,
                        userId = userDetails.user.id,
                        startDate = dateSelect.startDate.time,
                        endDate = dateSelect.endDate.time
                    )
                }.toMutableList()
                DatabaseManager.dataBase.getUserItemEntityDao().handleSaveUserItem(deIds, userItems)
                withContext(Dispatchers.Main) {
                    NavHostFragment.findNavController(this@ItemListFragment).navigateUp()
                }
            }
        }

    }

    companion object {
        /**
         * This is passed as the target to the more-operate menu and with the add-sheet navigation.
         */
        const val FRAGMENT_TAG = "ItemListFragment"
    }

}
