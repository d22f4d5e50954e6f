/*
 * Shows a single activity whose whole content is one text view, giving the host app a screen to
 * open.
 */
package com.dralatec.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The host app's screen, which the SDK tracks.
 */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Example host app");
        setContentView(text);
    }
}
