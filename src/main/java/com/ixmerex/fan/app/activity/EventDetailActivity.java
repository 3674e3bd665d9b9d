package com.ixmerex.fan.app.activity;

public class EventDetailActivity extends BaseActivity {
}
