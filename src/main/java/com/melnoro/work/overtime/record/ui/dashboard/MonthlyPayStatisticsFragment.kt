package com.melnoro.work.overtime.record.ui.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.DataBindingConfig
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.TopBarType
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
import item.AddItemViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import java.math.BigDecimal

class MonthlyPayStatisticsFragment : BaseFragment() {

    val vm by viewModels<MonthlyPayStatisticsViewModel>()

    lateinit var sharedViewModel: SharedViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 6 is the data binding variable id the page view model is bound to
        return DataBindingConfig(R.layout.fragment_monthly_pay_statistics, 6, vm)
    }

    override fun getTopBarType(): TopBarType {
        return TopBarType.None
    }

    override fun initSharedViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.getUserDetails().observe(viewLifecycleOwner) {
            // Nothing loads until a date range exists; the dateSelectEvent observer below performs
            // the same loads once a range is chosen.
            var dateSelect: DateSelectEvent = sharedViewModel.dateSelectEvent.value ?: return@observe
            // Default items are added before the list is loaded, in one coroutine, so the first
            // load already includes them. The overview total runs in a separate coroutine,
            // concurrently.
            lifecycleScope.launch {
                addDefaultUserItemList(it, dateSelect)
                loadUserItemList(it, dateSelect)
            }
            lifecycleScope.launch {
                loadWorkOvertimeOverviewTotal(it, dateSelect)
            }
        }
        vm.addItemEvent.observeInFragment(this) {
        }
        vm.userItemSelected.observeInFragment(this) {
        }
        // A change of date range reloads with the current user details, if any; a change of user
        // details reloads with the current range. Both paths run the same steps.
        sharedViewModel.dateSelectEvent.observeInFragment(this) { event ->
            var dateSelect: DateSelectEvent = event
            sharedViewModel.getUserDetails().value?.let {
                lifecycleScope.launch {
                    addDefaultUserItemList(it, dateSelect)
                    loadUserItemList(it, dateSelect)
                }
                lifecycleScope.launch {
                    loadWorkOvertimeOverviewTotal(it, dateSelect)
                }
            }
        }
    }

    suspend fun addDefaultUserItemList(
        vo: UserDetailsVo,
        dateSelect: DateSelectEvent
    ) {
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
        withContext(Dispatchers.IO) {
            ItemRequest.getUserItemList(
                vo.user.id,
                dateSelect.startDate.time,
                dateSelect.endDate.time
            ).collect {
                // The total is reset on every emission and rebuilt from all groups, so repeated
                // emissions replace the figure rather than accumulating.
                var totalPay = BigDecimal.ZERO
                vm.totalPay.set(totalPay)
                val data: MutableList<UserItemGroupVo> = ArrayList()
                for (itemType in ItemType.values()) {
                    // A new group and view model are built for every ItemType on each emission, in
                    // enum order.
                    val userItemGroupVo = UserItemGroupVo(
                        itemType.zhName,
                        itemType.no,
                        vm = AddItemViewModel(
                            itemType.no,
                            vm.addItemEvent,
                            vm.userItemSelected
                        )
                    )
                    // Items whose type matches no ItemType number appear in no group and do not
                    // affect the total.
                    val userItemEntities = it.filter { i: UserItemVo -> i.type == userItemGroupVo.type }
                    val userItemVoList = userItemEntities.toMutableList()
                    // Type 1 items add to the total pay, all other types are deducted from it
                    if (userItemGroupVo.type == 1) {
                        for (userItemVo in userItemVoList) {
                            // With a non-zero shiftType the amount is money × count, e.g. 50 × 3 =
                            // 150. Otherwise money is taken as the whole amount.
                            if (userItemVo.shiftType != 0) {
                                userItemGroupVo.money = userItemGroupVo.money
                                    .add(userItemVo.money.multiply(BigDecimal.valueOf(userItemVo.count.toLong())))
                            } else {
                                userItemGroupVo.money = userItemGroupVo.money
                                    .add(userItemVo.money)
                            }
                        }
                        vm.totalPay.get()?.let { _totalPay ->
                            vm.totalPay.set(
                                _totalPay.add(userItemGroupVo.money)
                            )
                        }
                    } else if (userItemGroupVo.type == 2) {
                        for (userItemVo in userItemVoList) {
                            // With a non-zero leaveType the stored leaveTotalMoney is used instead
                            // of money.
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
                        for (userItemVo in userItemVoList) {
                            userItemGroupVo.money = userItemGroupVo.money.add(userItemVo.money)
                        }
                        vm.totalPay.get()?.let { _totalPay ->
                            vm.totalPay.set(
                                _totalPay.subtract(userItemGroupVo.money)
                            )
                        }
                    }
                    // Collection runs on the IO dispatcher, so list and state changes are posted
                    // through handler.
                    handler.post {
                        val itemViewModel = userItemGroupVo.vm
                        val observable = a3.c_2.b(userItemVoList)
                        val disposable = itemViewModel.disposable
                        // An earlier subscription is disposed before the items are cleared, so it
                        // cannot add entries to the new list.
                        if (disposable != null && !disposable.isDisposed) {
                            disposable.dispose()
                        }
                        itemViewModel.items.clear()
                        if (itemViewModel.isRefreshing.get()) {
                            itemViewModel.state.set(itemViewModel.stateOf(3))
                        } else {
                            itemViewModel.state.set(itemViewModel.stateOf(2))
                        }
                        itemViewModel.disposable = observable.g(p3.a_2.b).c(z2.b_2.a())
                            .a(EmptyCheckFunction(itemViewModel))
                            .d(
                                ListAddConsumer(itemViewModel),
                                ErrorConsumer(itemViewModel),
                                NullCheckAction(itemViewModel)
                            )
                    }
                    data.add(userItemGroupVo)
                }
                // Groups are copied and handed over in one post after every type has been
                // processed.
                val groupList = data.toList()
                handler.post {
                    vm.refresh(
                        a3.c_2.b(groupList)
                    )
                }
            }
        }
    }

    suspend fun loadWorkOvertimeOverviewTotal(
        vo: UserDetailsVo,
        dateSelect: DateSelectEvent
    ) {
        // This returns as soon as collection is launched. The flow is collected in lifecycleScope
        // and only runs while the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            DatabaseManager.getDataBase().getWorkRecordEntityDao()
                .getWorkRecordOverview(
                    vo.user.id,
                    dateSelect.startDate.time,
                    dateSelect.endDate.time
                ).collect {
                    // Basic pay falls back to zero when the user has no salary setting.
                    vm.basicPay.set(vo.salarySetting?.basicSalary ?: BigDecimal.ZERO)
                    vm.overtimePay.set(it.total)
                    // The list is cleared first, so each emission replaces the two rows instead of
                    // appending to them.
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
}
