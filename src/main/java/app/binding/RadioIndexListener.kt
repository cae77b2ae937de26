/*
 * Writes the checked RadioButton's tag, parsed as an Int, into the LiveData. Every button needs a
 * numeric String tag, or the cast or toInt throws.
 */
package app.binding

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData

class RadioIndexListener(val mIndex: MutableLiveData<Int>) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        mIndex.value = (group.findViewById<RadioButton>(checkedId)!!.tag as String).toInt()
    }
}
