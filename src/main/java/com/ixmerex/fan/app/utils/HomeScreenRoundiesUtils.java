package com.ixmerex.fan.app.utils;

public class HomeScreenRoundiesUtils {
}
