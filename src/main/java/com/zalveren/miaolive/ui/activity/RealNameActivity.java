/*
 * Shows only the real-name title string, in a TextView created in code that serves as the whole
 * content view.
 */
package com.zalveren.miaolive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hudong.hongzhuang.R;

/**
 * The real-name screen.
 */
public class RealNameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.title_real_name);
        setContentView(text);
    }
}
