// Stand-in for Android-PickerView 4.x (not served by any registry): lets the app set up its own picker layout when the picker is built.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
