/*
 * Shows a monthly pay summary for the current user and the selected period. The user details and
 * the selected date range are observed from an application-scoped SharedViewModel. A change to
 * either one calls load, which cancels the previous load and starts two coroutines. One coroutine
 * inserts default user items and then collects the item list. For each emission it rebuilds one
 * group per ItemType and recomputes the running total pay. The other coroutine collects the work
 * record overview and fills the basic and overtime pay fields and the two-row monthly pay list.
 */
package com.melnoro.work.overtime.record.ui.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.TopBarType
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.ErrorConsumer
import com.melnoro.work.overtime.record.base.EmptyCheckFunction
import com.melnoro.work.overtime.record.base.ListAddConsumer
import com.melnoro.work.overtime.record.base.NullCheckAction
import com.melnoro.work.overtime.record.domain.enums.ItemType
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.request.ItemRequest
import com.melnoro.work.overtime.record.domain.vo.MonthlyPayStatisticsVo
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.domain.vo.UserItemGroupVo
import com.melnoro.work.overtime.record.domain.vo.UserItemVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import viewmodel.AddItemViewModel
import app.scheduling.AndroidSchedulers
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import java.math.BigDecimal

class MonthlyPayStatisticsFragment : BaseFragment() {

    /**
     * Bound to the layout as BR.vm. Its addItemEvent and userItemSelected events are passed into
     * every group's AddItemViewModel, so taps inside any group reach the observers registered in
     * onViewCreated.
     */
    val vm by viewModels<MonthlyPayStatisticsViewModel>()

    /**
     * Assigned in initViewModel and read in onViewCreated, so it must be set before the view is
     * created.
     */
    lateinit var sharedViewModel: SharedViewModel

    /**
     * Holds the two jobs started by the latest load call, so the next call can cancel them.
     */
    private var loadJobs: List<Job> = emptyList()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(R.layout.fragment_monthly_pay_statistics, BR.vm, vm)
    }

    override fun getTopBarType(): TopBarType {
        return TopBarType.None
    }

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A change of user reloads only once a date range has been selected; until then the
        // observer returns without loading.
        sharedViewModel.getUserDetails().observe(viewLifecycleOwner) {
            var dateSelect: DateSelectEvent = sharedViewModel.dateSelectEvent.value ?: return@observe
            load(it, dateSelect)
        }
        // 添加补贴/扣款：打开项目列表
        vm.addItemEvent.observeInFragment(this) {
            navigateWithArgs(R.id.action_mainFragment_to_itemListFragment, bundleOf("itemParam" to it))
        }
        // 点击项目：编辑金额和天数
        vm.userItemSelected.observeInFragment(this) {
            navigateWithArgs(R.id.action_mainFragment_to_userItemEditFragment, bundleOf("userItemVo" to it))
        }
        // The mirror case: a new date range reloads only when user details are already present, so
        // whichever value arrives second triggers the first load.
        sharedViewModel.dateSelectEvent.observeInFragment(this) { event ->
            var dateSelect: DateSelectEvent = event
            sharedViewModel.getUserDetails().value?.let {
                load(it, dateSelect)
            }
        }
    }

    /**
     * Default items are added before the list is loaded, in one coroutine, so the first load
     * already includes them. The overview total runs in a separate coroutine, concurrently.
     * The collectors of the previous period are cancelled first, so they cannot overwrite it.
     */
    private fun load(vo: UserDetailsVo, dateSelect: DateSelectEvent) {
        // Cancels the earlier collectors before new ones start, so flows for an old user or period
        // stop emitting into the shared vm fields.
        loadJobs.forEach { it.cancel() }
        loadJobs = listOf(
            lifecycleScope.launch {
                addDefaultUserItemList(vo, dateSelect)
                loadUserItemList(vo, dateSelect)
            },
            lifecycleScope.launch {
                loadWorkOvertimeOverviewTotal(vo, dateSelect)
            }
        )
    }

    suspend fun addDefaultUserItemList(
        vo: UserDetailsVo,
        dateSelect: DateSelectEvent
    ) {
        // The insert runs on the IO dispatcher for the user id and the period's start and end
        // time, and it suspends the caller until it finishes.
        withContext(Dispatchers.IO) {
            ItemRequest.addDefaultUserItemList(
                vo.user.id,
                dateSelect.startDate.time,
                dateSelect.endDate.time
            )
        }
    }

    suspend fun loadUserItemList(
        vo: UserDetailsVo,
        dateSelect: DateSelectEvent
    ) {
        // Collection runs on the IO dispatcher. Each emitted list of UserItemVo rebuilds every
        // group and the total from scratch, and the UI work is posted through handler.
        withContext(Dispatchers.IO) {
            ItemRequest.getUserItemList(
                vo.user.id,
                dateSelect.startDate.time,
                dateSelect.endDate.time
            ).collect {
                // The total is reset to zero on every emission, so a new emission replaces the
                // earlier sum instead of adding to it.
                var totalPay = BigDecimal.ZERO
                vm.totalPay.set(totalPay)
                val data: MutableList<UserItemGroupVo> = ArrayList()
                // Every ItemType gets a group, in declaration order, even when no item matches it.
                // Each group starts with its own money, which is then accumulated below.
                for (itemType in ItemType.values()) {
                    // A new AddItemViewModel is built for each group on each emission, carrying
                    // the group's type number and the fragment vm's two events.
                    val userItemGroupVo = UserItemGroupVo(
                        itemType.zhName,
                        itemType.no,
                        vm = AddItemViewModel(
                            itemType.no,
                            vm.addItemEvent,
                            vm.userItemSelected
                        )
                    )
                    // Only the items whose type equals the group's number go into this group.
                    val userItemEntities = it.filter { i: UserItemVo -> i.type == userItemGroupVo.type }
                    val userItemVoList = userItemEntities.toMutableList()
                    // Type 1 items add to the total pay, all other types are deducted from it
                    if (userItemGroupVo.type == 1) {
                        for (userItemVo in userItemVoList) {
                            // With a non-zero shiftType the amount is money × days, e.g. 50 × 3 =
                            // 150, the days being the counted shifts or, without automatic days,
                            // the days entered. Otherwise money is taken as the whole amount.
                            if (userItemVo.shiftType != 0) {
                                val days = if (userItemVo.autoDay) userItemVo.count else userItemVo.workDay
                                userItemGroupVo.money = userItemGroupVo.money
                                    .add(userItemVo.money.multiply(BigDecimal.valueOf(days.toLong())))
                            } else {
                                userItemGroupVo.money = userItemGroupVo.money
                                    .add(userItemVo.money)
                            }
                        }
                        // Example: type-1 groups worth 150 and 200 give 350, and a type-2 group of
                        // 50 then leaves a total of 300.
                        vm.totalPay.get()?.let { _totalPay ->
                            vm.totalPay.set(
                                _totalPay.add(userItemGroupVo.money)
                            )
                        }
                    } else if (userItemGroupVo.type == 2) {
                        // For leave-based items, where leaveType is non-zero, leaveTotalMoney is
                        // used as the deducted amount; otherwise plain money is used.
                        for (userItemVo in userItemVoList) {
                            userItemGroupVo.money =
                                if (userItemVo.leaveType != 0) userItemGroupVo.money.add(userItemVo.leaveTotalMoney) else userItemGroupVo.money.add(
                                    userItemVo.money
                                )
                        }
                        vm.totalPay.get()?.let { _totalPay ->
                            vm.totalPay.set(
                                _totalPay.subtract(userItemGroupVo.money)
                            )
                        }
                    } else {
                        // Any type other than 1 and 2 is summed by money only and deducted like
                        // type 2.
                        for (userItemVo in userItemVoList) {
                            userItemGroupVo.money = userItemGroupVo.money.add(userItemVo.money)
                        }
                        vm.totalPay.get()?.let { _totalPay ->
                            vm.totalPay.set(
                                _totalPay.subtract(userItemGroupVo.money)
                            )
                        }
                    }
                    // The per-group list binding is posted through handler rather than run on the
                    // IO thread that is collecting the flow.
                    handler.post {
                        val itemViewModel = userItemGroupVo.vm
                        val observable = Observable.just<List<*>>(userItemVoList)
                        // Any earlier subscription is disposed before items are cleared, so it
                        // cannot add rows after the clear.
                        val disposable = itemViewModel.viewBinder
                        if (disposable != null && !disposable.isDisposed) {
                            disposable.dispose()
                        }
                        itemViewModel.items.clear()
                        // The page state depends on whether the group is refreshing: layoutId(3)
                        // when it is, layoutId(2) otherwise.
                        if (itemViewModel.refreshing.get()) {
                            itemViewModel.pageState.set(itemViewModel.layoutId(3))
                        } else {
                            itemViewModel.pageState.set(itemViewModel.layoutId(2))
                        }
                        // The group's items flow through EmptyCheckFunction, then ListAddConsumer.
                        // Errors go to ErrorConsumer and completion goes to NullCheckAction. The
                        // disposable is kept so the next binding can cancel it.
                        itemViewModel.viewBinder = observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(EmptyCheckFunction(itemViewModel))
                            .subscribe(
                                ListAddConsumer(itemViewModel),
                                ErrorConsumer(itemViewModel),
                                NullCheckAction(itemViewModel)
                            )
                    }
                    data.add(userItemGroupVo)
                }
                // The groups are copied into a read-only list so the posted lambda refreshes from
                // a fixed snapshot.
                val groupList = data.toList()
                handler.post {
                    // All groups are handed to the fragment vm in one refresh after every group
                    // has been built.
                    vm.refresh(
                        Observable.just<List<MultiItemEntity>>(groupList)
                    )
                }
            }
        }
    }

    suspend fun loadWorkOvertimeOverviewTotal(
        vo: UserDetailsVo,
        dateSelect: DateSelectEvent
    ) {
        // Collects in the caller's coroutine, so cancelling the load stops it.
        DatabaseManager.dataBase.getWorkRecordEntityDao()
            .getWorkRecordOverview(
                vo.user.id,
                dateSelect.startDate.time,
                dateSelect.endDate.time
            ).collect {
                // When the user has no salary setting, basic pay falls back to zero, both here and
                // in the list row below.
                vm.basicPay.set(vo.salarySetting?.basicSalary ?: BigDecimal.ZERO)
                // Overtime pay comes directly from the overview's total for the user and the
                // period.
                vm.overtimePay.set(it.total)
                // Each emission clears the list before adding, so it always holds exactly two
                // rows: basic salary tagged 1 and overtime pay tagged 2.
                vm.monthlyPayList.clear()
                vm.monthlyPayList.addAll(
                    listOf(
                        MonthlyPayStatisticsVo(
                            "基本工资",
                            vo.salarySetting?.basicSalary ?: BigDecimal.ZERO,
                            1
                        ),
                        MonthlyPayStatisticsVo(
                            "加班工资", it.total,
                            2
                        )
                    )
                )
            }
    }
}
