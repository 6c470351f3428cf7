/*
 * Shows a title chosen by the boolean "change" extra: the change title when it is true, the bind
 * title when it is false or absent. The title sits in a TextView that is the whole content view.
 */
package com.zalveren.miaolive.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hudong.hongzhuang.R;

/**
 * The phone-bind screen; "change" tells it to change a bound phone.
 */
public class PhoneBindActivity extends AppCompatActivity {

    /**
     * Starts the screen with the extra already set under the key that onCreate reads.
     */
    public static void startActivity(Activity activity, boolean change) {
        activity.startActivity(new Intent(activity, PhoneBindActivity.class).putExtra("change", change));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getBooleanExtra("change", false) ? R.string.title_phone_change : R.string.title_phone_bind);
        setContentView(text);
    }
}
