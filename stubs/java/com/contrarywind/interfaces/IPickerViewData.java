// Stand-in for Android-PickerView 4.x (not served by any registry): an item that gives its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
