/*
 * Holds the shared preferences that its members injector assigns.
 */
package com.ixmerex.fan.app.activity;

import android.content.SharedPreferences;

public class OnboardingActivity {

    SharedPreferences sharedPreferences;
}
