/*
 * Toggles a MediaRecorder, where a null recorder means idle, so each tap either creates and starts
 * a recorder or releases the running one. Each recording overwrites voice.3gp in the cache
 * directory.
 */
package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.widget.Button;

import com.hudong.hongzhuang.R;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice message: a tap starts recording into the cache, the next tap stops it.
 */
public class AudioRecordButton extends Button {
    private MediaRecorder recorder;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (recorder == null) {
                start();
            } else {
                release();
            }
        });
    }

    private void start() {
        recorder = new MediaRecorder();
        // The source, then the format, then the encoder are set in this order, before the output
        // file and prepare, as MediaRecorder requires.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(new File(getContext().getCacheDir(), "voice.3gp").getPath());
        try {
            recorder.prepare();
            recorder.start();
            setText(R.string.record_stop);
        } catch (IOException e) {
            release();
        }
    }

    /**
     * Stops and frees the recorder, if one records.
     */
    public void release() {
        if (recorder != null) {
            recorder.release();
            // Clearing the field makes the next tap start a new recording.
            recorder = null;
            setText(R.string.record_start);
        }
    }
}
