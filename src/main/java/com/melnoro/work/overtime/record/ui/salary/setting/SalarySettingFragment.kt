/*
 * Lets the user enter a monthly salary and three overtime multiples, works out the hourly wage and
 * three overtime pay rates as the fields change, and saves the inputs. The property-changed
 * callbacks registered in onViewCreated form a chain. A new monthly salary sets the hourly wage.
 * The hourly wage callback then re-fires the three multiple fields, so each one recomputes its pay
 * from the latest hourly wage. The bottom button checks every input on a background coroutine,
 * copies the inputs into the SalarySettingEntity held in salarySetting, updates it through the DAO
 * and returns to the previous screen on the main thread.
 */
package com.melnoro.work.overtime.record.ui.salary.setting

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.observer.FragmentObserver
import binding.ViewModelBinding
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.state.SharedViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SalarySettingFragment : BaseFragment() {
    inner class ClickProxy {
    }

    /**
     * Scoped to this fragment, so these fields hold this page's own input rather than the
     * application-wide state in sharedViewModel.
     */
    val viewModel: SalarySettingViewModel by viewModels()
    /**
     * Assigned in initViewModel, which must run before createBindingConfig reads it.
     */
    lateinit var sharedViewModel: SharedViewModel

    override fun createBindingConfig(): ViewModelBinding {
        // The layout reaches this ViewModel as vm, a ClickProxy as click and the shared model as
        // sm.
        return ViewModelBinding(R.layout.fragment_salary_setting, BR.vm, viewModel).addBinding(
            BR.click, ClickProxy()
        ).addBinding(BR.sm, sharedViewModel)
    }

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onBottomButtonClick(view: View?) {
        // Checking and the DAO update run on the IO dispatcher, which keeps the database write off
        // the main thread; OnComplete carries success out of the if chain.
        lifecycleScope.launch(Dispatchers.IO) {
            var OnComplete = false
            // Fields are checked in this order. Only the first empty or non-numeric one shows a
            // message, and nothing is written or navigated.
            if (viewModel.basicSalary.get()?.toBigDecimalOrNull() == null) {
                ToastUtils.showShort("请输入月基本工资")
            } else if (viewModel.hourSalary.get()?.toBigDecimalOrNull() == null) {
                ToastUtils.showShort("请输入小时工资")
            } else if (viewModel.normalMultiple.get()?.toBigDecimalOrNull() == null) {
                ToastUtils.showShort("请输入工作日加班倍数")
            } else if (viewModel.weekendMultiple.get()?.toBigDecimalOrNull() == null) {
                ToastUtils.showShort("请输入休息日加班倍数")
            } else if (viewModel.holidaysMultiple.get()?.toBigDecimalOrNull() == null) {
                ToastUtils.showShort("请输入节假日加班倍数")
            } else {
                // These strings passed the checks above, so BigDecimal(it) does not throw here. If
                // salarySetting holds no entity, the assignments and the update are skipped, but
                // OnComplete is still set and the page still navigates up.
                viewModel.normalMultiple.get()?.let {
                    viewModel.salarySetting.value?.normalMultiple = BigDecimal(it)
                }
                viewModel.weekendMultiple.get()?.let {
                    viewModel.salarySetting.value?.weekendMultiple = BigDecimal(it)
                }
                viewModel.holidaysMultiple.get()?.let {
                    viewModel.salarySetting.value?.holidaysMultiple = BigDecimal(it)
                }
                viewModel.basicSalary.get()?.let {
                    viewModel.salarySetting.value?.basicSalary = BigDecimal(it);
                }
                viewModel.hourSalary.get()?.let {
                    viewModel.salarySetting.value?.hourSalary = BigDecimal(it)
                }
                viewModel.salarySetting.value?.let {
                    DatabaseManager.dataBase.getSalarySettingEntityDao().update(it)
                }
                OnComplete = true
            }
            if (OnComplete) {
                withContext(Dispatchers.Main) {
                    // Navigation has to run on the main thread, so the coroutine switches back
                    // from IO first.
                    NavHostFragment.findNavController(this@SalarySettingFragment).navigateUp()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar("薪资设置")
        showBottomButton("保存")
        sharedViewModel.getUserDetails().observe(viewLifecycleOwner, FragmentObserver(this))

        // A field that already holds a value fires no callback until it is set again or notified,
        // so pays are only derived after a later change.
        viewModel.basicSalary.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // A blank salary clears the hourly wage, and through the hourly wage callback
                // every pay field too.
                if (viewModel.basicSalary.get().isNullOrBlank()) {
                    viewModel.hourSalary.set("");
                    return;
                }

                try {
                    if (viewModel.basicSalary.get() != null) {
                        // hourly wage = monthly salary / 21.75 / 8
                        viewModel.hourSalary.set(
                            viewModel.basicSalary.get()?.let {
                                // Each division rounds half-up to two places, for example 4350 /
                                // 21.75 = 200.00, then / 8 = 25.00. A salary that is not a number
                                // makes BigDecimal throw; the catch below swallows it and leaves
                                // the hourly wage as it was.
                                BigDecimal(it)
                            }
                                ?.divide(
                                    BigDecimal.valueOf(
                                        21.75
                                    ), 2, BigDecimal.ROUND_HALF_UP
                                )
                                ?.divide(
                                    BigDecimal.valueOf(
                                        8
                                    ), 2, BigDecimal.ROUND_HALF_UP
                                ).toString()
                        )
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        })

        viewModel.hourSalary.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                try {
                    // A blank hourly wage clears the pay fields directly instead of recomputing
                    // them from the multiples.
                    if (viewModel.hourSalary.get().isNullOrBlank()) {
                        viewModel.normalPay.set("")
                        viewModel.weekendPay.set("")
                        viewModel.holidayPay.set("")
                        return
                    }
                    // Each pay field is the multiple typed on the page times the new hourly wage:
                    // the three multiple callbacks below compute it.
                    viewModel.normalMultiple.notifyChange()
                    viewModel.weekendMultiple.notifyChange()
                    viewModel.holidaysMultiple.notifyChange()
                }catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        })
        viewModel.normalMultiple.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Clearing the multiple clears its pay.
                if (viewModel.normalMultiple.get().isNullOrBlank()) {
                    viewModel.normalPay.set("")
                    return
                }

                try {
                    // Pay is the multiple times the hourly wage, rounded half-up to two places:
                    // 1.5 × 25.00 = 37.50. A null hourly wage counts as zero. A blank or
                    // non-numeric wage or multiple throws, and the pay keeps its old value.
                    viewModel.normalPay.set(viewModel.normalMultiple.get()?.let {
                        BigDecimal(it).multiply(
                            viewModel.hourSalary.get()?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                        ).setScale(2, BigDecimal.ROUND_HALF_UP)
                    }.toString());
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        });

        // Same calculation as the working-day pay, using the rest-day multiple: 2 × 25.00 = 50.00.
        viewModel.weekendMultiple.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (viewModel.weekendMultiple.get().isNullOrBlank()) {
                    viewModel.weekendPay.set("");
                    return;
                }
                try {
                    viewModel.weekendPay.set(viewModel.weekendMultiple.get()?.let {
                        BigDecimal(it).multiply(
                            viewModel.hourSalary.get()?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                        ).setScale(2, BigDecimal.ROUND_HALF_UP)
                    }.toString());
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        })

        // Same calculation for holidays: 3 × 25.00 = 75.00.
        viewModel.holidaysMultiple.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (viewModel.holidaysMultiple.get().isNullOrBlank()) {
                    viewModel.holidayPay.set("");
                    return;
                }

                try {
                    viewModel.holidayPay.set(viewModel.holidaysMultiple.get()?.let {
                        BigDecimal(it).multiply(
                            viewModel.hourSalary.get()?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                        ).setScale(2, BigDecimal.ROUND_HALF_UP)
                    }.toString());
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        })
    }
}
