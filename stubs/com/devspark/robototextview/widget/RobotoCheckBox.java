// Stand-in for the Roboto-typeface widget library's RobotoCheckBox (not served): the plain CheckBox it extends, in the default typeface.
package com.devspark.robototextview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class RobotoCheckBox extends AppCompatCheckBox {

    public RobotoCheckBox(Context context) {
        super(context);
    }

    public RobotoCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
