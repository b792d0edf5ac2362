/*
 * Shows saved ayat bookmarks as expandable rows, reading the bookmark list and the font settings
 * from QuranDatabaseHelper on every bind. Each row shows the Arabic and Amharic text stored with
 * the bookmark and a location line of sura name, one-based sura number and ayat number. The delete
 * button goes through BookmarkDeleteListener, which reloads the list and refreshes the adapter,
 * and the expand button goes through ExpandToggleListener. Tapping a row or its Arabic text
 * reports the bookmark's sura and ayat to the BookmarkListener given at construction.
 */
package com.quasarix.amharic_quran_translation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import quran.browse.Bookmark;
import quran.browse.FontSettings;
import quran.browse.QuranDatabaseHelper;

/**
 * bookmarks is replaced by a fresh database read on every bind and after a delete, so getItemCount
 * reflects the last read, not the list passed in.
 */
public final class BookmarkAdapter extends RecyclerView.Adapter {
    public Context context;
    public QuranDatabaseHelper dbHelper;
    public List<Bookmark> bookmarks;
    public FontSettings fontSettings;
    public BookmarkListener listener;

    public BookmarkAdapter(Context context, QuranDatabaseHelper dbHelper,List<Bookmark> bookmarks, BookmarkListener listener){
       this.context = context;
       this.dbHelper = dbHelper;
       this.bookmarks = bookmarks;
       this.listener = listener;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup rv, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.single_bookmark, rv, false);

        return new BookmarkViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, @SuppressLint("RecyclerView") final int position) {
        final BookmarkViewHolder holder = (BookmarkViewHolder) vh;
        // Because the list is reloaded on each bind, position indexes the current database result
        // rather than the list given to the constructor.
        bookmarks = dbHelper.getBookmarks();

        if(bookmarks!=null) {
            // The holder keeps its own copy of the sura and ayat positions, so a later tap reports
            // this row's bookmark without going back to the list.
            holder.ayatPos = bookmarks.get(position).ayatPos;
            holder.suraPos = bookmarks.get(position).suraPos;
        }
        System.out.println("******In adapter ayat pos  : "+holder.ayatPos +"   sura pos : "+holder.suraPos);

        //Display Arabic Text Item (s) as Selected From DB
        fontSettings = dbHelper.getSettings();
        // Font names come from the stored settings, so a settings change shows on the next bind;
        // each name needs a matching ".ttf" asset.
        Typeface arabicTypeface = Typeface.createFromAsset(holder.itemView.getResources().getAssets(),  fontSettings.arabic_font_style+".ttf");
        Typeface amharicTypeface = Typeface.createFromAsset(holder.itemView.getResources().getAssets(),  fontSettings.amharic_font_style+".ttf");

        holder.arabicText.setTypeface(arabicTypeface);
        holder.arabicFullText.setTypeface(arabicTypeface);
        holder.amharicText.setTypeface(amharicTypeface);
        ///////////////////////////     Set Ayat's From Array By Position    /////////////////////////////////
        holder.arabicText.setText(bookmarks.get(position).arabicText);                  //  Arabic
        holder.amharicText.setText(bookmarks.get(position).amharicText);                        //  Amharic

        holder.arabicFullText.setText(bookmarks.get(position).arabicText);
        // suraPos is shown plus one while ayatPos is shown as stored; e.g. suraName "X", suraPos
        // 1, ayatPos 5 gives "X ( 2 : 5 ) ".
        holder.locationText.setText(bookmarks.get(position).suraName+" ( "+(bookmarks.get(position).suraPos+1)+ " : " + bookmarks.get(position).ayatPos +" ) "); // Set Location

        // The delete listener captures the bind-time position and looks the bookmark up by that
        // index when clicked.
        holder.deleteButton.setOnClickListener(new BookmarkDeleteListener(this, position));
        holder.expandButton.setOnClickListener(new ExpandToggleListener(holder));
    }

    // Interface to send callbacks...
    public interface BookmarkListener{
        /**
         * Receives the sura index and ayat number saved with the tapped bookmark.
         */
        public void onBookmarkClick(int suraPos, int ayatPos);
    }

    @Override
    public final int getItemCount() {
        if (bookmarks != null) {
            return bookmarks.size();
        } else {
            return 0;
        }
    }

    public final class BookmarkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * These defaults stand until the first bind copies the bookmark's positions in.
         */
        public int ayatPos=0,suraPos=1;

        public TextView arabicText;
        public TextView arabicFullText;
        public TextView amharicText;
        public LinearLayout expandLayout;
        public TextView locationText;
        public ImageView deleteButton;
        public ImageView expandButton;

        public BookmarkListener listener;

        public BookmarkViewHolder(View view, BookmarkListener listener) {
            super(view);

            expandLayout = view.findViewById(R.id.linearLayout);
            ////////////////////////////////     Arabic and Amharic Text        ////////////////////////////////
            arabicText = view.findViewById(R.id.arabictxt);
            arabicFullText = view.findViewById(R.id.arabic_full_txt);
            amharicText = view.findViewById(R.id.amharictxt);
            locationText = view.findViewById(R.id.location);

            deleteButton = view.findViewById(R.id.delete);
            expandButton = view.findViewById(R.id.expand);
            // Rows start collapsed; ExpandToggleListener shows this layout later.
            expandLayout.setVisibility(View.GONE);

            this.listener = listener;

            view.setOnClickListener(this);
            // Tapping either the row or its Arabic text calls onClick.
            arabicText.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            listener.onBookmarkClick(suraPos,ayatPos);
        }
    }
}
