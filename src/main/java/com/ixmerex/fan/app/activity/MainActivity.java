/*
 * An activity that adds nothing of its own to BaseActivity.
 */
package com.ixmerex.fan.app.activity;

public class MainActivity extends BaseActivity {
}
