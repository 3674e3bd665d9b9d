// Interim stand-in for the onboarding screen (not outside code): the real SnapMobileAppOnboardingActivity is left out of the build until its parts exist (issue 12), and DaggerAppComponent names it; delete this file when the real one comes in.
package com.ixmerex.fan.app.activity;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

public class SnapMobileAppOnboardingActivity extends AppCompatActivity {

	SharedPreferences sharedPreferences;
}
