// Stand-in for the Roboto-typeface widget library's RobotoEditText (not served): the plain EditText it extends, in the default typeface.
package com.devspark.robototextview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RobotoEditText extends AppCompatEditText {

    public RobotoEditText(Context context) {
        super(context);
    }

    public RobotoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
