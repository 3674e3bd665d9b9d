package com.ixmerex.fan.app.fragment.event_detail;

import androidx.fragment.app.Fragment;

import com.ixmerex.fan.service.EndpointService;

public class EventDetailFragment extends Fragment {

    EndpointService endpointService;
}
