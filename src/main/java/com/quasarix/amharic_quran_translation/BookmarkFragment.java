/*
 * Shows the saved bookmarks in a vertical RecyclerView and opens a bookmarked ayat in
 * Sura_Display_Activity when one is tapped. The fragment reads the bookmarks once in onViewCreated
 * and passes that list, its database helper and a SearchListener built with this fragment to
 * BookmarkAdapter, which rereads the database on each bind.
 */
package com.quasarix.amharic_quran_translation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import callbacks.SearchListener;
import quran.browse.QuranDatabaseHelper;

/**
 * Fragment listing the saved bookmarks.
 */
public class BookmarkFragment extends Fragment implements BookmarkAdapter.BookmarkListener {
    public RecyclerView recyclerView;
    public QuranDatabaseHelper dbHelper;
    public ArrayList bookmarks;

    public BookmarkFragment(){}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookmark_, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        dbHelper = new QuranDatabaseHelper(getContext());
        bookmarks = dbHelper.getBookmarks();

        recyclerView = view.findViewById(R.id.recyclerview);

        // SearchListener is passed as the adapter's BookmarkListener and is constructed with this
        // fragment.
        BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(getContext(),dbHelper,bookmarks,new SearchListener(BookmarkFragment.this));
        recyclerView.setAdapter(bookmarkAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final void onBookmarkClick(int suraPos, int ayatPos) {
        // The extras carry the ayat number as scrollTo and the sura index as pos, and isJuz is
        // always true when a bookmark is opened.
        Intent intent = new Intent(getContext(),Sura_Display_Activity.class);
        intent.putExtra("scrollTo",ayatPos);
        intent.putExtra("pos",suraPos);
        intent.putExtra("isJuz",true);
        startActivity(intent);
        System.out.println("******ayat pos  : "+ayatPos +"   sura pos : "+suraPos);
    }
}
