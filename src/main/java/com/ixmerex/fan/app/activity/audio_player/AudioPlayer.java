/*
 * A fragment whose playing check always answers false.
 */
package com.ixmerex.fan.app.activity.audio_player;

import androidx.fragment.app.Fragment;

/**
 * The audio player screen (the audio service is not started in this version, so nothing plays).
 */
public class AudioPlayer extends Fragment {

    public static boolean isPlaying() {
        return false;
    }
}
