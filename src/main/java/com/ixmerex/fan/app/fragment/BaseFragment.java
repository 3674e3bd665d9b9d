/*
 * Declares an empty Fragment subclass with no behavior beyond androidx Fragment's.
 */
package com.ixmerex.fan.app.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
