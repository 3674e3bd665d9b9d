/*
 * A Fragment whose package-private preferences field is set from outside by
 * BaseActivity_MembersInjector.
 */
package com.ixmerex.fan.app.activity;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

public class BaseActivity extends Fragment {

    SharedPreferences sharedPreferences;
}
