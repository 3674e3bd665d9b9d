package com.ixmerex.fan.service;

import android.content.SharedPreferences;

public class DataService {

    SharedPreferences sharedPreferences;
}
