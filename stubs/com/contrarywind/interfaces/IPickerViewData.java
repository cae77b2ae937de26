// Stand-in for the contrarywind WheelView library (not served): an item that names itself on the wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
