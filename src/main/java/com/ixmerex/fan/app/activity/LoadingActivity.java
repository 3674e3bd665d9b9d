/*
 * Holds the endpoint service that its members injector assigns.
 */
package com.ixmerex.fan.app.activity;

import com.ixmerex.fan.service.EndpointService;

public class LoadingActivity {

    EndpointService endpointService;
}
