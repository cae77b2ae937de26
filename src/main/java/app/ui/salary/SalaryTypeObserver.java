/*
 * Observer callbacks for a leave-salary-type picker sheet, with the constructor's int choosing the
 * body. Id 0 reloads the types from emitted user details. Id 1 reacts to a chosen type: any type
 * but MULTIPLE_CUSTOM goes straight into the shared view model's leave-salary-type value and the
 * sheet closes, while MULTIPLE_CUSTOM opens a text-input screen for an amount per hour. Any other
 * id takes that input's TextEvent, pairs the parsed amount with the view model's selected type,
 * publishes the result and closes the sheet.
 */
package app.ui.salary;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.domain.enums.LeaveSalaryType;
import com.melnoro.work.overtime.record.domain.event.TextEvent;
import com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;
import com.melnoro.work.overtime.record.ui.input.InputTextFragmentArgs;
import com.melnoro.work.overtime.record.ui.leave.salary.type.LeaveSalaryTypeSheetListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.HashMap;

public final class SalaryTypeObserver implements Observer {

    // Selects which of the observer bodies below runs
    public final int classId;
    public final LeaveSalaryTypeSheetListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                LeaveSalaryTypeSheetListFragment leaveSalaryTypeSheetListFragment = this.fragment;
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                int i = LeaveSalaryTypeSheetListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(leaveSalaryTypeSheetListFragment, "this$0");
                leaveSalaryTypeSheetListFragment.loadSalaryTypes(userDetailsVo);
                return;
            case 1:
                LeaveSalaryTypeSheetListFragment leaveSalaryTypeSheetListFragment2 = this.fragment;
                LeaveSalaryTypeVo leaveSalaryTypeVo = (LeaveSalaryTypeVo) obj;
                int i3 = LeaveSalaryTypeSheetListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(leaveSalaryTypeSheetListFragment2, "this$0");
                // Every type except MULTIPLE_CUSTOM is published as received, amount included, and
                // the sheet closes at once.
                if (leaveSalaryTypeVo.getType() != LeaveSalaryType.MULTIPLE_CUSTOM) {
                    UnPeekLiveData<LeaveSalaryTypeVo> unPeekLiveData = leaveSalaryTypeSheetListFragment2.sm.getLeaveSalaryType();
                    unPeekLiveData.setValue(leaveSalaryTypeVo);
                    NavHostFragment.findNavController(leaveSalaryTypeSheetListFragment2).navigateUp();
                    return;
                }
                // These keys become the text-input screen's arguments; the hint and title are
                // user-facing Chinese text asking for a custom deduction amount per hour, and the
                // name starts empty.
                HashMap hashMap = new HashMap();
                hashMap.put("hint", "自定义请假扣薪");
                hashMap.put("title", "请填写扣薪金额/小时");
                hashMap.put("name", "");
                // Signed decimal number input
                hashMap.put("inputType", Integer.valueOf(12290));
                hashMap.put("target", "LeaveSalaryTypeSheetListFragment");
                Bundle bundle = new InputTextFragmentArgs(hashMap).toBundle();
                // A navigation failure, such as the action not being reachable from the current
                // destination, is printed and swallowed, leaving the sheet open.
                try {
                    NavHostFragment.findNavController(leaveSalaryTypeSheetListFragment2).navigate(R.id.action_leaveSalaryTypeSheetListFragment_to_inputTextFragment, bundle);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;

            default:
                LeaveSalaryTypeSheetListFragment leaveSalaryTypeSheetListFragment3 = this.fragment;
                TextEvent textEvent = (TextEvent) obj;
                int i4 = LeaveSalaryTypeSheetListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(leaveSalaryTypeSheetListFragment3, "this$0");
                // The type comes from the view model's selected type, so without one the entered
                // amount is dropped and the sheet just closes.
                LeaveSalaryTypeVo value = leaveSalaryTypeSheetListFragment3.getViewModel().getSelectedType().getValue();
                if (value != null) {
                    UnPeekLiveData<LeaveSalaryTypeVo> unPeekLiveData2 = leaveSalaryTypeSheetListFragment3.sm.getLeaveSalaryType();
                    LeaveSalaryType type = value.getType();
                    // The text is parsed as a double first, e.g. "12.5" gives 12.5, and
                    // non-numeric text throws NumberFormatException out of this callback;
                    // BigDecimal.valueOf uses the double's shortest string form, so 0.1 stays
                    // exactly 0.1.
                    BigDecimal valueOf = BigDecimal.valueOf(Double.parseDouble(textEvent.getText()));
                    Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(it.text.toDouble())");
                    LeaveSalaryTypeVo leaveSalaryTypeVo2 = new LeaveSalaryTypeVo(type, valueOf);
                    unPeekLiveData2.setValue(leaveSalaryTypeVo2);
                }
                NavHostFragment.findNavController(leaveSalaryTypeSheetListFragment3).navigateUp();
                return;

        }
    }

    /**
     * The id is not checked; any value other than 0 or 1 runs the text-input body.
     */
    public SalaryTypeObserver(LeaveSalaryTypeSheetListFragment leaveSalaryTypeSheetListFragment, int i) {
        this.classId = i;
        this.fragment = leaveSalaryTypeSheetListFragment;
    }
}
