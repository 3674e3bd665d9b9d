package com.ixmerex.fan.service;

public class EndpointService {
}
