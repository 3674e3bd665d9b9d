package com.ixmerex.fan.app.navigation;

import androidx.appcompat.app.AppCompatActivity;

public class NavigationActivity extends AppCompatActivity {
}
