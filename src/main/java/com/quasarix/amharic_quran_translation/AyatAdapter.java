/*
 * Binds one sura's ayat rows to a RecyclerView from parallel Arabic and Amharic string arrays
 * indexed by row position, with fonts, text sizes and the hide-translation flag fixed at
 * construction. Each bind reloads the bookmark list from QuranDatabaseHelper to pick the row's
 * bookmark icon. Each bind also wires share and bookmark-toggle listeners that capture this
 * adapter, the row's position or shown ayat number, and the holder. In suras 0 and 8 row i shows
 * ayat i+1; elsewhere row 0 is the Bismillah row and row i shows ayat i. A tap on a row stores its
 * position on the hosting Sura_Display_Activity.
 */
package com.quasarix.amharic_quran_translation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import quran.browse.Bookmark;
import quran.browse.QuranDatabaseHelper;

/**
 * BookmarkToggleListener reads dbHelper, bookmarks, suraNo and context directly, so these stay
 * public. bookmarks is replaced on every bind and every toggle click, so the list passed in only
 * lasts until the first bind.
 */
public final class AyatAdapter extends RecyclerView.Adapter {
    public String[] amharicTexts;
    public QuranDatabaseHelper dbHelper;
    public List<Bookmark> bookmarks;
    public String[] arabicTexts;
    public Context context;
    public int suraNo;
    public boolean hideTranslation;
    public int arabicTextSize;
    public int amharicTextSize;
    public AyatClickListener listener;
    public String arabicFont;
    public String amharicFont;


    public AyatAdapter(QuranDatabaseHelper dbHelper, List<Bookmark> bookmarks,
                       boolean hideTranslation, String[] amharicTexts, int amharicTextSize, String amharicFont,
                       String[] arabicTexts, int arabicTextSize, String arabicFont, int suraNo, Context context, AyatClickListener listener) {
        this.dbHelper = dbHelper;
        this.bookmarks = bookmarks;
        this.hideTranslation = hideTranslation;
        this.amharicTexts = amharicTexts;
        this.context = context;
        this.arabicTexts = arabicTexts;
        this.suraNo = suraNo;
        this.amharicFont = amharicFont;
        this.arabicFont = arabicFont;
        this.amharicTextSize = amharicTextSize;
        this.arabicTextSize = arabicTextSize;
        this.listener = listener;

    }


    /**
     * Inflates single_ayat without attaching it, since RecyclerView attaches the view itself;
     * every holder gets the same click listener.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup rv, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.single_ayat, rv, false);
        return new AyatViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, @SuppressLint("RecyclerView") final int position) {
        final AyatViewHolder holder = (AyatViewHolder) vh;
        // Both typefaces are loaded from the asset named by the font plus ".ttf" on every bind, so
        // each font name needs a matching asset file.
        Typeface arabicTypeface = Typeface.createFromAsset(holder.itemView.getResources().getAssets(),  arabicFont+".ttf");
        Typeface amharicTypeface = Typeface.createFromAsset(holder.itemView.getResources().getAssets(),  amharicFont+".ttf");
        holder.amharicText.setTypeface(amharicTypeface);
        holder.arabicText.setTypeface(arabicTypeface);

        // For example, with suraNo 0, position 2 shows number 3; with suraNo 5, position 2 shows
        // number 2, and position 0 is the Bismillah row, which hides the bookmark button,
        // translation and number.
        if (suraNo == 8 || suraNo == 0)
            holder.ayatNumberText.setText(String.valueOf(position + 1));            //                     No Bismillah For Sura Fatiha & Tawba No
        else if (position == 0) {                                                                                       //                  Bismillah For All Suras
            holder.bookmarkButton.setVisibility(View.GONE);
            holder.amharicText.setVisibility(View.GONE);
            holder.ayatNumberText.setVisibility(View.GONE);
        } else {
            // Holders are recycled, so one last bound as the Bismillah row must have its hidden
            // views turned back on here.
            holder.bookmarkButton.setVisibility(View.VISIBLE);
            holder.amharicText.setVisibility(View.VISIBLE);
            holder.ayatNumberText.setText(String.valueOf(position));
            holder.ayatNumberText.setVisibility(View.VISIBLE);
        }

        ///////////////////////////     Set Ayat's From Array By Position    /////////////////////////////////
        holder.arabicText.setText(this.arabicTexts[position]);
        // amharicTexts is read at the same index, so it must be at least as long as arabicTexts,
        // which sets the item count.
        holder.amharicText.setText(this.amharicTexts[position]);

        holder.ayatNumberText.setTextColor(holder.itemView.getResources().getColor(Sura_Display_Activity.themeColor)); // Set  Ayat No Color

        //check Bookmarks
        bookmarks = dbHelper.getBookmarks();

        // A null result becomes an empty list so the size call and loop below work, and the
        // adapter field keeps that list.
        if (bookmarks == null) bookmarks = new ArrayList<>();

        System.out.println("Sura no  : " + suraNo);
        System.out.println("Bookmarked : "+bookmarks.size());

        // The number is read back from the text set above, so the bookmark lookup and the toggle
        // listener use the number the row shows, not the raw position.
        int ayatNo = Integer.parseInt(holder.ayatNumberText.getText().toString());
        // The plain icon is set first because a recycled holder may still show another row's
        // bookmarked icon; the loop only ever switches it to bookmarked.
        holder.bookmarkButton.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.bookmark));
        for (int b = 0; b < bookmarks.size(); b++) {

            int bookmarkedAyatNo = bookmarks.get(b).ayatPos;
            int bookmarkedSuraPos = bookmarks.get(b).suraPos;
            // A bookmark matches on both sura index and shown ayat number, e.g. suraNo 2 with a
            // row showing 7 matches suraPos 2 and ayatPos 7; the loop does not stop at a match.
            if (suraNo == bookmarkedSuraPos && ayatNo == bookmarkedAyatNo) {
                holder.bookmarkButton.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.bookmarked));
                System.out.println("*****///***//**Ayat no : " + ayatNo + "**//***///*****");
            }
        }

        // This runs after the branch above. The Bismillah row's translation stays hidden.
        if (hideTranslation)        //Hide Translation
            holder.amharicText.setVisibility(View.GONE);
        else if (suraNo == 8 || suraNo == 0 || position != 0)
            holder.amharicText.setVisibility(View.VISIBLE);

        holder.arabicText.setTextSize(arabicTextSize);      // Set Arabic Translation Text size
        holder.amharicText.setTextSize(amharicTextSize);     // Set Amharic Translation Text size

        // New listeners replace those on a recycled holder, so a click acts on the row bound now;
        // the toggle listener captures the shown ayat number, not the position.
        holder.shareButton.setOnClickListener(new ShareAyatClickListener(this, position));
        holder.bookmarkButton.setOnClickListener(new BookmarkToggleListener(this, ayatNo, holder));
    }

    @Override
    public final int getItemCount() {
        // Only arabicTexts decides how many rows exist.
        return arabicTexts.length;
    }

    // Implemented by the activity hosting the ayat list
    public interface AyatClickListener {
    }

    /**
     * Holds one row's views, looked up once from single_ayat, and the listener the adapter passes
     * in; the whole row is the click target.
     */
    public final class AyatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView arabicText;
        public TextView amharicText;
        public TextView ayatNumberText;
        public ImageView shareButton;
        public ImageView bookmarkButton;
        public AyatClickListener listener;

        public AyatViewHolder(View view, AyatClickListener listener) {
            super(view);
            this.listener = listener;
            arabicText = view.findViewById(R.id.arabictxt);
            amharicText = view.findViewById(R.id.amharictxt);
            ayatNumberText = view.findViewById(R.id.ayatno);

            shareButton = view.findViewById(R.id.share);
            bookmarkButton = view.findViewById(R.id.bookmark);

            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) for a row being removed, and
            // that value is stored as is. The listener is cast to Sura_Display_Activity, so it
            // must be that activity or the tap throws ClassCastException.
            int position = getAdapterPosition();
            ((Sura_Display_Activity) listener).scroll_to = position;
            System.out.println(position);
        }


    }
}
