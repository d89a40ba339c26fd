/*
 * Full-screen waiting screen that shows a centered "Please wait, ad is loading..." text built in
 * code. It waits the number of milliseconds given in the "borne" extra, then returns RESULT_OK
 * with an empty "result" extra and finishes. The timer is the only thing that ends it.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class providing extends Activity {
    Bundle extras;
    long waitMillis;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        if (extras == null) {
            // Without extras the wait is 0; getLong also returns 0 when the key is absent, so in
            // either case the timer finishes almost at once.
            waitMillis = 0;
        } else {
            waitMillis = extras.getLong("borne");
        }
        // requestWindowFeature has to run before setContentView, because calling it after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        RelativeLayout rootLayout = new RelativeLayout(this);
        TextView textView = new TextView(this);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootParams);
        textView.setText("Please wait, ad is loading...");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rootLayout.addView(textView, textViewParams);
        setContentView(rootLayout);
        // The interval equals the total time, so onTick does no per-tick work and onFinish is the
        // only step that acts.
        new CountDownTimer(waitMillis, waitMillis) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                Intent result = new Intent();
                result.putExtra("result", "");
                // The result must be set before finish for the caller's onActivityResult to
                // receive it.
                setResult(RESULT_OK, result);
                finish();
            }
        }.start();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

}
