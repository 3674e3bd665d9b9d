// Stand-in for the Roboto-typeface widget library's RobotoTextView (not served): the plain TextView it extends, in the default typeface.
package com.devspark.robototextview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RobotoTextView extends AppCompatTextView {

    public RobotoTextView(Context context) {
        super(context);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
