/*
 * Holds an EndpointService that the injector in this package assigns directly.
 */
package com.ixmerex.fan.service.fetchversion;

import com.ixmerex.fan.service.EndpointService;

public class FetchDataCallback {

    EndpointService endpointService;
}
