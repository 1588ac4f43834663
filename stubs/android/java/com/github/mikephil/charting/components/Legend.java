// Stand-in for MPAndroidChart's Legend: colour keys of the data sets under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
