/*
 * Shows one sura as a scrolling list of verses and lets the reader change fonts, sizes, text mode,
 * sura and verse. Settings and bookmarks are loaded from QuranDatabaseHelper in onCreate and
 * copied into fields, and changes to those fields show up through refresh_sura, which rebuilds the
 * AyatAdapter and layout manager and scrolls to scroll_to. A scroll listener keeps ayat_pos
 * current, and most handlers copy it into scroll_to before refreshing so the list returns to where
 * the reader was. Font changes are saved only when the fab closes the settings panel, and going
 * back stores sura_no and ayat_pos as the last reading position.
 */
package com.quasarix.amharic_quran_translation;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;

import base.BaseActivity;
import quran.browse.FontSettings;
import quran.browse.QuranDatabaseHelper;
import quran.browse.SuraData;

public class Sura_Display_Activity extends BaseActivity implements AyatAdapter.AyatClickListener {
    /**
     * Holds a color resource id, not a color value, so every use passes it through
     * getResources().getColor.
     */
    public static int themeColor;
    public ImageButton aminc,amdec,arinc,ardec,exitbutton,quranonlyButton;
    /**
     * The sura spinner's index is used directly as sura_no into suraInfoList, so this array must
     * list suras in the same order.
     */
    public static String[] suraNames=Starting_Activity.suraNamesAmharic;
    public ArrayList<SuraData> suraInfoList= Starting_Activity.chapters;
    /**
     * Spinner entries come from these arrays, so a spinner index is also an index here, and the
     * exit handler finds a stored name with indexOf.
     */
    public String[] amharicFonts={"Abyssinica","Hiwua","Jiret","Sabean","Zelan"};
    public String[] arabicFonts={"AmiriQuran","AlQalamQuran","Maddani","Uthmani","Noorelhidayat"};
    public Spinner ayatSpinner,suraSpinner;
    public CardView cardview,settingscardview,ayatspinnercard,suraspinnercard;
    public TextView settingtitletext,ayatsText,placeText,suraNameText;
    public FontSettings settings;
    public RecyclerView recycler;
    public FloatingActionButton fab;
    public Toolbar toolbar;
    /**
     * Loaded once in onCreate and handed to every new AyatAdapter.
     */
    public ArrayList bookmarks=new ArrayList();
    /**
     * Verse numbers shown by the verse spinner: index k holds k + 1.
     */
    public ArrayList ayatNumbers = new ArrayList();
    public ArrayList suraname = new ArrayList();
    public Spinner af_spinner,ar_spinner;
    public RelativeLayout title_layout;
    /**
     * Target read by refresh_sura: the list scrolls to position scroll_to - 1 and the verse
     * spinner selects index scroll_to - 2.
     */
    public int scroll_to =0;
    public int sura_no =0;
    public String amharic_font, arabic_font;
    /**
     * ayat_pos is the first visible list position. It changes only when the scroll state changes,
     * so it stays 0 until the list is first scrolled.
     */
    public int amharic_f_size, arabic_f_size, ayat_pos;
    /**
     * Stays false until the sura spinner has reported its first selection.
     */
    public boolean last_status =false;
    public boolean quran_only=false;
    public int ayat_count=0;

    public QuranDatabaseHelper databaseHelper;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Keep only the latest reading position
        SQLiteDatabase db3 = databaseHelper.getWritableDatabase();
        db3.execSQL("delete from "+ "last_table");
        // Resetting the sqlite_sequence counter makes the next row inserted into last_table get id
        // 1 again, so after the insert the table holds one row.
        db3.execSQL("UPDATE SQLITE_SEQUENCE SET seq = 0 WHERE name = 'last_table'");
        db3.close();
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sura_pos", sura_no);
        values.put("ayat_pos", ayat_pos);
        // ayat_pos is the position from the scroll listener, or 0 if the list was never scrolled.
        db.insert("last_table", null, values);
        Intent i=new Intent(Sura_Display_Activity.this,Sura_List_Activity.class);
        // Passes the current sura index as pos when reopening the sura list.
        i.putExtra("pos",sura_no);
        startActivity(i);
        finish();
    }

    @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_sura_display);

            exitbutton=findViewById(R.id.exit);
            title_layout=findViewById(R.id.titleLayout);
            cardview=findViewById(R.id.cardView);
            settingscardview=findViewById(R.id.cardView2);
            ayatspinnercard=findViewById(R.id.ayatspinnercard);
            suraspinnercard=findViewById(R.id.suraspinnercard);
            settingtitletext=findViewById(R.id.sttingtitle);

            databaseHelper = new QuranDatabaseHelper(getApplicationContext());
            // Settings must be loaded first because the font fields and theme color below are
            // copied from it.
            settings = databaseHelper.getSettings();
            themeColor = settings.color;
            bookmarks= databaseHelper.getBookmarks();

            this.arabic_font = settings.arabic_font_style;
            this.amharic_font = settings.amharic_font_style;
            this.amharic_f_size = settings.amharic_font_size;
            this.arabic_f_size = settings.arabic_font_size;

            // themeColor is a resource id, so it is resolved to a color here and for every view
            // below.
            title_layout.setBackgroundColor(getResources().getColor(themeColor));

            exitbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Discards unsaved panel changes: the stored settings are read again, and the
                    // size fields, font fields and spinners are reset from them before redrawing
                    // at the reader's position.
                    settings = databaseHelper.getSettings();
                    settingscardview.setVisibility(View.GONE);
                    fab.setImageResource(R.drawable.setting);
                    amharic_f_size = settings.amharic_font_size;
                    arabic_f_size=settings.arabic_font_size;
                    amharic_font = settings.amharic_font_style;
                    arabic_font = settings.arabic_font_style;
                    // indexOf gives -1 when the stored name is not one of the array entries.
                    af_spinner.setSelection(Arrays.asList(amharicFonts).indexOf(amharic_font));
                    ar_spinner.setSelection(Arrays.asList(arabicFonts).indexOf(arabic_font));
                    scroll_to=ayat_pos;
                    refresh_sura();
                }
            });

            ayatsText=findViewById(R.id.ayats);
            placeText=findViewById(R.id.place);
            suraNameText=findViewById(R.id.suraname);

            aminc=findViewById(R.id.aminc);
            amdec=findViewById(R.id.amdec);
            arinc=findViewById(R.id.arinc);
            ardec=findViewById(R.id.ardec);
            ayatSpinner=findViewById(R.id.ayatspinner);
            suraSpinner=findViewById(R.id.suraspinner);
            af_spinner=findViewById(R.id.amharicfont);
            ar_spinner=findViewById(R.id.arabicfont);
            fab = findViewById(R.id.fbtn);
            recycler=findViewById(R.id.recyclerview);
            quranonlyButton=findViewById(R.id.quranOnly);
            toolbar=findViewById(R.id.toolbar);

            aminc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Amharic size stays within 15..30 because the bound is checked before
                    // each step. At 30 this tap does nothing; at 29 it goes to 30 and redraws.
                    if (amharic_f_size<30) {
                        amharic_f_size++;
                        scroll_to=ayat_pos;
                        refresh_sura();
                    }
                }
            });

            amdec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At 15 this tap does nothing; otherwise the size drops by one and the list
                    // redraws at the current position.
                    if (amharic_f_size>15) {
                        amharic_f_size--;
                        scroll_to=ayat_pos;
                        refresh_sura();
                    }
                }
            });

            arinc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Arabic size range is 20..40, checked before each step in the same way.
                    if (arabic_f_size<40) {
                        arabic_f_size++;
                        scroll_to=ayat_pos;
                        refresh_sura();
                    }
                }
            });

            ardec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At 20 this tap does nothing.
                    if (arabic_f_size>20) {
                        arabic_f_size--;
                        scroll_to=ayat_pos;
                        refresh_sura();
                    }
                }
            });
            ArrayAdapter amharicFontAdapter = new ArrayAdapter(Sura_Display_Activity.this, android.R.layout.simple_spinner_dropdown_item, amharicFonts);
            af_spinner.setAdapter(amharicFontAdapter);
            ArrayAdapter arabicFontAdapter= new ArrayAdapter(Sura_Display_Activity.this, android.R.layout.simple_spinner_dropdown_item, arabicFonts);
            ar_spinner.setAdapter(arabicFontAdapter);

            // Selects the stored font. If no entry matches, the spinner keeps its default first
            // entry.
            for (int j = 0; j<amharicFonts.length; j++){
                if (af_spinner.getItemAtPosition(j).toString().equals(settings.amharic_font_style)){
                    af_spinner.setSelection(j);
                }
            }

            for (int j = 0; j<arabicFonts.length; j++){
                if (ar_spinner.getItemAtPosition(j).toString().equals(settings.arabic_font_style)){
                    ar_spinner.setSelection(j);
                }
            }
            // The panel starts hidden, and the fab toggles it.
            settingscardview.setVisibility(View.GONE);

            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing the panel saves it: fonts come from the spinners and sizes from the
                    // fields the +/- buttons changed, while id and color are kept from settings.
                    if(settingscardview.getVisibility()== View.VISIBLE)
                    {
                        fab.setImageResource(R.drawable.setting);
                        settingscardview.setVisibility(View.GONE);
                        amharic_font=af_spinner.getSelectedItem().toString();
                        arabic_font=ar_spinner.getSelectedItem().toString();
                        // Argument order is id, color, Arabic font, Amharic font, Amharic size,
                        // Arabic size, the same order applytheme uses.
                        FontSettings fontSettings=new FontSettings(settings.id,settings.color,arabic_font,amharic_font,amharic_f_size,arabic_f_size);
                        // The settings field is not replaced here; the exit handler reads the
                        // saved values back from the database.
                        databaseHelper.saveSettings(fontSettings);
                        Toast.makeText(Sura_Display_Activity.this,"\u121b\u1235\u1270\u12ab\u12a8\u12eb \u1270\u12f0\u122d\u1313\u120d\u1362",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        fab.setImageResource(R.drawable.save);
                        settingscardview.setVisibility(View.VISIBLE);
                    }
                    // Both branches redraw at the reader's current position.
                    scroll_to=ayat_pos;
                    refresh_sura();
                }
            });

            Intent i=getIntent();
            // Without extras, scrollTo and pos default to 0, which opens the first sura.
            scroll_to=i.getIntExtra("scrollTo",0);
            sura_no =i.getIntExtra("pos",0);
            if (i.getBooleanExtra("isJuz",false)){
                sura_no =i.getIntExtra("pos",0);
            }
            // pos is used as a zero-based index into suraInfoList, so it must be within the list's
            // size.
            ayat_count= suraInfoList.get(sura_no).ayatCount;
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // First draw of the sura at the requested scroll_to.
            refresh_sura();
            if (sura_no ==0) {
                // Both branches fill 1..ayat_count; for example, 7 verses give [1, 2, ..., 7].
                for (int k = 0; k <ayat_count; k++) {
                    ayatNumbers.add(k+1);
                }
            }
            else{
                for (int k = 0; k < ayat_count; k++) {
                    ayatNumbers.add(k+1);

                }
            }
            for (int k = 0; k < suraNames.length; k++) {
                suraname.add(suraNames[k]);
            }

            ArrayAdapter arrayAdapter =
                    new ArrayAdapter(this, R.layout.spinner_text, ayatNumbers);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            ayatSpinner.setAdapter(arrayAdapter);
            // Index scroll_to - 2 holds verse number scroll_to - 1, and the verse spinner listener
            // scrolls to that number, the same position refresh_sura uses. For example, scroll_to
            // 5 selects index 3, value 4, list position 4.
            ayatSpinner.setSelection(scroll_to-2);

            ArrayAdapter suraAdapter = new ArrayAdapter(this, R.layout.spinner_text, suraname);
            suraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            suraSpinner.setAdapter(suraAdapter);
            suraSpinner.setSelection(sura_no);

            settingtitletext.setBackgroundColor(getResources().getColor(themeColor));
            cardview.setCardBackgroundColor(getResources().getColor(themeColor));
            settingscardview.setCardBackgroundColor(getResources().getColor(themeColor));
            aminc.setBackgroundColor(getResources().getColor(themeColor));
            amdec.setBackgroundColor(getResources().getColor(themeColor));
            arinc.setBackgroundColor(getResources().getColor(themeColor));
            ardec.setBackgroundColor(getResources().getColor(themeColor));
            ayatspinnercard.setCardBackgroundColor(getResources().getColor(themeColor));
            suraspinnercard.setCardBackgroundColor(getResources().getColor(themeColor));
            quranonlyButton.setBackgroundColor(getResources().getColor(themeColor));
            toolbar.setBackgroundColor(getResources().getColor(themeColor));


            // Track the current reading position while scrolling
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView,int newState){
                    // The cast holds because refresh_sura always installs a LinearLayoutManager.
                    LinearLayoutManager layoutManager=(LinearLayoutManager) recyclerView.getLayoutManager();
                    ayat_pos=layoutManager.findFirstVisibleItemPosition();
                }
            });

            af_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // This also fires when the selection is changed in code, as the exit handler
                    // does. It leaves scroll_to unchanged, so the redraw uses the last target.
                    amharic_font=amharicFonts[position];
                    refresh_sura();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ar_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    arabic_font=arabicFonts[position];
                    refresh_sura();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            quranonlyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the text mode that refresh_sura passes to AyatAdapter as quran_only,
                    // and swaps the button icon to match.
                    quran_only=!quran_only;
                    if(quran_only){
                        quranonlyButton.setImageDrawable(getResources().getDrawable(R.drawable.trans));
                    }else
                        quranonlyButton.setImageDrawable(getResources().getDrawable(R.drawable.quran));

                    // Each tap registers one more listener. These write the first fully visible
                    // position into scroll_to on later scroll state changes.
                    recycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState){
                            LinearLayoutManager layoutManager=(LinearLayoutManager) recyclerView.getLayoutManager();
                                scroll_to= layoutManager.findFirstCompletelyVisibleItemPosition();
                        }
                    });
                    // For this redraw, scroll_to is overwritten with ayat_pos.
                    scroll_to=ayat_pos;
                    refresh_sura();
                    // Logs the sura name and scroll target to standard output.
                    System.out.println(""+suraNames[sura_no]+" : "+scroll_to);

                }
            });

            ayatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The stored values are Integers, so the cast unboxes them. Index k gives
                    // verse k + 1, and the list scrolls to position k + 1.
                    int ayatNumber= (int) ayatNumbers.get(position);
                    recycler.scrollToPosition(ayatNumber);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            suraSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The first call comes from the initial selection and is skipped
                    if(last_status){
                        // A newly chosen sura opens at the top, with scroll_to set to 0.
                        scroll_to=0;
                        ayat_count= suraInfoList.get(position).ayatCount;
                        sura_no =position;
                        // refresh_sura reads the new sura_no but not ayatNumbers, so the list is
                        // rebuilt after the redraw.
                        refresh_sura();
                        ayatNumbers.clear();
                        if (sura_no ==0) {
                            for (int k = 0; k < ayat_count; k++) {
                                ayatNumbers.add(k+1);
                            }
                        }else{
                            for (int k = 0; k < ayat_count; k++) {
                                ayatNumbers.add(k+1);
                            }
                        }
                        // A new adapter makes the verse spinner show the rebuilt number list for
                        // the new sura.
                        ArrayAdapter arrayAdapter =
                                new ArrayAdapter(Sura_Display_Activity.this, R.layout.spinner_text, ayatNumbers);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ayatSpinner.setAdapter(arrayAdapter);
                        // scroll_to is 0 here, so the index passed is -1.
                        ayatSpinner.setSelection(scroll_to-1);
                    }else {
                        last_status =true;
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

    public final void refresh_sura(){

        // A new adapter is built from the current fields on each call, so changes to fonts, sizes,
        // quran_only or sura_no appear only after this call. This activity fills the last two
        // arguments.
        AyatAdapter recyclerViewAdapter = new AyatAdapter(databaseHelper,bookmarks,quran_only, suraInfoList.get(sura_no).amharicVerses,this.amharic_f_size,this.amharic_font, suraInfoList.get(sura_no).arabicVerses,this.arabic_f_size,this.arabic_font,sura_no,this,this);

        recycler.setAdapter(recyclerViewAdapter);
        ayatSpinner.setSelection(scroll_to -2);

        // A new manager is set on every refresh.
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // The scroll runs after the new manager is set, so it applies to the manager now in use.
        // For example, scroll_to 5 scrolls to position 4.
        recycler.scrollToPosition(scroll_to -1);


        // The header uses these two fixed asset fonts whatever fonts the reader picked.
        Typeface arabicTypeface = Typeface.createFromAsset(getResources().getAssets(), "AlQalamQuran.ttf");
        Typeface amharicTypeface = Typeface.createFromAsset(getResources().getAssets(), "Abyssinica.ttf");
        placeText.setTypeface(amharicTypeface);
        suraNameText.setTypeface(arabicTypeface);
        // The header shows the Arabic name with an Arabic prefix, the place, and the verse count
        // taken from the sura's SuraData.
        suraNameText.setText("سورة "+suraInfoList.get(sura_no).arabicName);
        placeText.setText(suraInfoList.get(sura_no).place);
        ayatsText.setText(""+suraInfoList.get(sura_no).ayatCount);
    }

}
