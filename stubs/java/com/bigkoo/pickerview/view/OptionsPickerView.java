// Stand-in for Android-PickerView 4.x (not served by any registry): a picker of one item, or of two linked items.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Wheels options1..options3 come from the picker's layout, the app's own or the picker's. With two
 * levels, the second wheel shows the list of the item the first wheel is on.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options, R.layout.pickerview_options);
        wheel1 = findViewById(R.id.options1);
        wheel2 = findViewById(R.id.options2);
        wheel3 = findViewById(R.id.options3);
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            if (wheel != null) {
                wheel.setTextSize(options.textSizeContent);
                wheel.setTextColorCenter(options.textColorCenter);
                wheel.setDividerColor(options.dividerColor);
            }
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, final List<List<T>> options2Items) {
        wheel1.setOnItemSelectedListener(null);
        wheel1.setItems(options1Items);
        wheel1.setCurrentItem(mPickerOptions.option1);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(View.GONE);
        if (options2Items != null) {
            wheel2.setItems(level2(options2Items, wheel1.getCurrentItem()));
            wheel2.setCurrentItem(mPickerOptions.option2);
            wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    wheel2.setItems(level2(options2Items, index));
                    if (mPickerOptions.restoreItem) {
                        wheel2.setCurrentItem(0);
                    }
                }
            });
        }
    }

    private List<T> level2(List<List<T>> options2Items, int index) {
        return index < options2Items.size() ? options2Items.get(index) : null;
    }

    /** Calls the select listener with the wheels' current indices (0 for a wheel that is not there). */
    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(indexOf(wheel1), indexOf(wheel2), indexOf(wheel3), clickView);
        }
    }

    private static int indexOf(WheelView wheel) {
        return wheel == null ? 0 : wheel.getCurrentItem();
    }
}
