/*
 * Shows a static messaging layout: the view is inflated from its binding and returned with nothing
 * further wired up.
 */
package com.ixmerex.fan.app.fragment.messaging.streamio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixmerex.fan.app.databinding.FragmentStreamIoBinding;

/**
 * The messaging screen, opened from the toolbar's messaging icon (its chat views are the chat
 * library's).
 */
public class StreamIoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached because the fragment framework adds the returned view to the
        // container itself.
        return FragmentStreamIoBinding.inflate(inflater, container, false).getRoot();
    }
}
