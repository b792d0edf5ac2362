/*
 * Hosts the sura list screen: a themed toolbar, a three-tab pager of sura, juz and bookmark
 * fragments, and buttons for search, app sharing, theme, about and bookmarks. The theme color is a
 * color resource id read from QuranDatabaseHelper settings in onCreate and applied to the toolbar
 * and tabs. Picking a new color in the dialog saves it through applytheme, which restarts this
 * screen. Back returns to Starting_Activity.
 */
package com.quasarix.amharic_quran_translation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import base.BaseActivity;
import quran.browse.FontSettings;
import quran.browse.JuzFragment;
import quran.browse.QuranDatabaseHelper;
import quran.browse.SuraFragment;

public class Sura_List_Activity extends BaseActivity {

    public ImageView shareApp;
    public FontSettings settings;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Holds a color resource id read from settings, resolved with getResources().getColor wherever
     * it is used.
     */
    public static int themeColor;
    public QuranDatabaseHelper databaseHelper;
    public Menu menu;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    /**
     * Order matches the dialog's themes array: choice i stores colors[i] as settings.color, and
     * both lists have eight entries.
     */
    public int[] colors={R.color.whiteblue,R.color.orange,R.color.black2,R.color.red,R.color.purple,R.color.yellow,R.color.green,R.color.blue};
    public ImageView search;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, Starting_Activity is started explicitly and this screen
        // finishes.
        Intent i=new Intent(this, Starting_Activity.class);
        startActivity(i);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sura_list);

        databaseHelper = new QuranDatabaseHelper(getApplicationContext());
        settings = databaseHelper.getSettings();

        themeColor = settings.color;
        shareApp=findViewById(R.id.shareapp);
        search=findViewById(R.id.search);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        toolbar=findViewById(R.id.toolbar);
        toolbarTitle=findViewById(R.id.toolbarTitle);

        Typeface amharicTypeface= Typeface.createFromAsset(getResources().getAssets(), "Abyssinica.ttf");
        toolbarTitle.setTypeface(amharicTypeface);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Sura_List_Activity.this,Search_Activity.class);
                startActivity(i);
                // This screen is finished when search opens.
                finish();
            }
        });

        tabLayout.setSelectedTabIndicatorColor(this.getResources().getColor(themeColor));
        tabLayout.setTabTextColors(Color.BLACK, this.getResources().getColor(themeColor));
        // The height is given in pixels.
        tabLayout.setSelectedTabIndicatorHeight(20);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                }
        });

        this.menu=toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId()==R.id.colorbtn){
                    AlertDialog.Builder dialog=new AlertDialog.Builder(Sura_List_Activity.this);
                    dialog.setTitle("Pick the Theme Color");
                    String []themes={"WhiteBlue","Orange","Black","Red","Purple","Yellow","Green","Blue"};
                    // -1 means no item is preselected. A tap applies the theme at once and closes
                    // the dialog, so no confirm button is needed.
                    dialog.setSingleChoiceItems(themes, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            applytheme(i);
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog dialogbox=dialog.create();
                    dialogbox.show();
                } else if (item.getItemId()==R.id.aboutbtn) {
                    startActivity(new Intent(Sura_List_Activity.this, Aboutus_Activity.class));
                } else if (item.getItemId()==R.id.bookmarkbtn) {
                    startActivity(new Intent(Sura_List_Activity.this, Bookmark_Activity.class));
                }
                // Returns false for every item, including those handled above.
                return false;
            }
        });

        toolbar.setBackgroundColor(this.getResources().getColor(themeColor));

        shareApp.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                String appPackageName = getApplicationContext().getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The message text is built from this app's package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName);
                sendIntent.setType("text/plain");
                // The intent is sent without a chooser, unlike the verse share.
                startActivity(sendIntent);
            }
        });

        // The tabs take their titles from the pager adapter, which is set below.
        tabLayout.setupWithViewPager(viewPager);
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added in pairs so that the same index serves getItem and
        // getPageTitle.
        adapter.fragments.add(new SuraFragment());
        adapter.titles.add("\u1231\u122b\u12ce\u127d");
        adapter.fragments.add(new JuzFragment());
        adapter.titles.add("\u1301\u12dd\u12a6\u127d");
        adapter.fragments.add(new BookmarkFragment());
        adapter.titles.add("\u12e8\u1270\u1218\u1228\u1321");
        viewPager.setAdapter(adapter);

        // Icons are set for exactly the three tabs created from the three pages added above.
        this.tabLayout.getTabAt(0).setIcon(R.drawable.suraicon);
        this.tabLayout.getTabAt(1).setIcon(R.drawable.juzicon);
        this.tabLayout.getTabAt(2).setIcon(R.drawable.bookmarked);
	 }

    /**
     * Serves the fragment instances and titles that the caller adds in matching order. getItem
     * returns those same instances rather than creating new ones.
     */
    public final class SectionsPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<Fragment> fragments = new ArrayList<>();
        public ArrayList<String> titles = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }

    public final void applytheme(int i){
        // Only the color changes; fonts, sizes and id are copied from the loaded settings. i must
        // be 0..7 to index colors.
        databaseHelper.saveSettings(new FontSettings(settings.id,colors[i], settings.arabic_font_style, settings.amharic_font_style, settings.amharic_font_size, settings.arabic_font_size));
        // A new instance of this screen reads the saved color in onCreate and replaces this one.
        // This is how the new theme is applied.
        Intent intent=new Intent(Sura_List_Activity.this,Sura_List_Activity.class);
        startActivity(intent);
        finish();
    }
}
