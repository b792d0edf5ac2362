/*
 * Shows a full-screen about screen with email and Telegram contact entries. The toolbar colour is
 * taken from the static Sura_List_Activity.themeColor. Tapping the email entry opens a chooser for
 * a send intent aimed at the Gmail package. Either Telegram entry passes a handle to openTelegram,
 * which picks an app link or a web link. Toolbar navigation starts Sura_List_Activity and finishes
 * this screen.
 */
package com.quasarix.amharic_quran_translation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Aboutus_Activity extends AppCompatActivity{
    public Toolbar toolbar;
    public TextView emailView,telegramView,telegramGroupView,titleText;
    public int toolbarColor = Sura_List_Activity.themeColor;
    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is laid out without the status bar from the
        // start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_aboutus);
        emailView = findViewById(R.id.email);
        telegramView = findViewById(R.id.telegram);
        telegramGroupView = findViewById(R.id.telegramgroup);
        titleText = findViewById(R.id.toolbarTitle);
        Typeface font = Typeface.createFromAsset(this.getResources().getAssets(), "Abyssinica.ttf");
        titleText.setTypeface(font );
        toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(toolbarColor));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                            // Opens a new list screen rather than popping back, and finish removes
                            // this screen from the back stack.
                            startActivity(new Intent(Aboutus_Activity.this,Sura_List_Activity.class));
                            finish();
            }
        });
        emailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_EMAIL  , new String[] {"developer@mail.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Subject text here...");
                i.putExtra(Intent.EXTRA_TEXT   , "Body of the content here...");
                i.putExtra(Intent.EXTRA_CC, new String[] {"cc@mail.example"});
                i.setType("text/html");
                // Limits the send intent to the one Gmail package; the chooser on the next line
                // wraps that restricted intent.
                i.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(i, "Send mail"));
            }
        });

        telegramView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Passes only the handle; openTelegram adds the scheme and host.
                    openTelegram(Aboutus_Activity.this,getApplicationContext(),"app_developer");

            }

        });
        telegramGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    openTelegram(Aboutus_Activity.this,getApplicationContext(),"app_group");

            }
        });

    }

    public static void openTelegram(Aboutus_Activity activity,Context context,String url)
    {
        try {
            //Check if Telegram is app installed or not
            try {
                context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);

            } catch (PackageManager.NameNotFoundException e) {
                // Checked only when the first client is missing; if this one is missing too, the
                // exception skips the app link.
                context.getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);

            }
            //If Telegram app is installed

            activity.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=" + url)));
        } catch (PackageManager.NameNotFoundException e)
        {

            // Web fallback, reached only when neither client package is found.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/"+url)));

        }

    }


}
