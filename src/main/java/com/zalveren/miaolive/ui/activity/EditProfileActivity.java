/*
 * Shows only the edit-profile title string, in a TextView created in code that serves as the whole
 * content view.
 */
package com.zalveren.miaolive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hudong.hongzhuang.R;

/**
 * The edit-profile screen.
 */
public class EditProfileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.title_edit_profile);
        setContentView(text);
    }
}
