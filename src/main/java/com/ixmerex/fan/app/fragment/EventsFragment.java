package com.ixmerex.fan.app.fragment;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

public class EventsFragment extends Fragment {

    SharedPreferences sharedPreferences;
}
