// Stand-in for MPAndroidChart 3.1.0 (not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
