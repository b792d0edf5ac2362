/*
 * Splash screen: shows a full-screen layout, then after 2000 ms starts Starting_Activity and
 * finishes itself so Back cannot return to it.
 */
package com.quasarix.amharic_quran_translation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // The posted runnable is never removed, so it still fires 2 seconds later even if the user
        // leaves the screen first.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                startActivity(new Intent(MainActivity.this,Starting_Activity.class));
                finish();
            }
        }, 2000);
    }
}
