package com.ixmerex.fan.app.fragment.event_detail;

import androidx.fragment.app.Fragment;

public class EventDetailTabMediaFragment extends Fragment {
}
