package com.ixmerex.fan.app.fragment.messaging.streamio;

import androidx.fragment.app.Fragment;

/**
 * The messaging screen (its chat views are the messaging part's).
 */
public class StreamIoFragment extends Fragment {
}
