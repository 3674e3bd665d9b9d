package com.ixmerex.fan.app.activity;

import com.ixmerex.fan.service.EndpointService;

public class HomeHostFragment extends BaseActivity {

    EndpointService endpointService;
}
