/*
 * Declares an empty public class that holds no state and defines no behaviour.
 */
package com.ixmerex.fan.app.fragment.team;

public class TeamDetail {
}
