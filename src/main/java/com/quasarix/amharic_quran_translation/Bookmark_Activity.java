/*
 * Loads the saved bookmarks once from QuranDatabaseHelper and lists them in a vertical
 * RecyclerView. The adapter gets the helper, the list and a SearchListener built on this activity.
 * A tapped bookmark comes back through onBookmarkClick, which opens Sura_Display_Activity at that
 * sura and verse.
 */
package com.quasarix.amharic_quran_translation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import callbacks.SearchListener;
import quran.browse.QuranDatabaseHelper;

public class Bookmark_Activity extends AppCompatActivity implements BookmarkAdapter.BookmarkListener{
    public RecyclerView recyclerView;
    public QuranDatabaseHelper dbHelper;
    /**
     * Static, and overwritten from Sura_List_Activity.themeColor on every onCreate.
     */
    public static int toolbarColor;
    public ArrayList bookmarks;
    public Toolbar toolbar;
    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        dbHelper = new QuranDatabaseHelper(getApplicationContext());
        // Fetched only in onCreate, so bookmarks changed elsewhere appear only when this screen is
        // created again.
        bookmarks = dbHelper.getBookmarks();
        toolbarColor = Sura_List_Activity.themeColor;
       recyclerView =  findViewById(R.id.recyclerview);

       toolbar=findViewById(R.id.toolbar);
       toolbar.setBackgroundColor(getResources().getColor(toolbarColor));
       toolbar.setNavigationOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               startActivity(new Intent(Bookmark_Activity.this,Sura_List_Activity.class));
               finish();
           }
       });
        BookmarkAdapter adapter = new BookmarkAdapter(getApplicationContext(),dbHelper,bookmarks,new SearchListener(this));
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Uses the same extra keys as Search_Activity.onResultClick. This screen is not finished, so
     * Back from the display returns to the list.
     */
    @Override
    public final void onBookmarkClick(int suraPos, int ayatPos) {
        Intent intent = new Intent(this, Sura_Display_Activity.class);
        intent.putExtra("scrollTo", ayatPos);
        intent.putExtra("pos", suraPos);
        intent.putExtra("isJuz", true);
        startActivity(intent);
    }
}
