/*
 * Toggles the bookmark of one ayat, in the sura its AyatAdapter shows, when the row's bookmark
 * button is clicked. It rereads the bookmarks and searches for one with the adapter's sura index
 * and this ayat number. With no match it inserts a new row built from the holder's shown texts;
 * with a match it deletes that row by ID. The icon and a short toast with the ayat number then
 * reflect the result.
 */
package com.quasarix.amharic_quran_translation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

public final class BookmarkToggleListener implements View.OnClickListener {
    public final AyatAdapter adapter;
    public final int ayatNo;
    public final AyatAdapter.AyatViewHolder holder;

    public BookmarkToggleListener(AyatAdapter adapter, int ayatNo, AyatAdapter.AyatViewHolder holder) {
        this.adapter = adapter;
        this.ayatNo = ayatNo;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Rereading here keeps the search in step with bookmarks added or removed from other rows
        // since the last bind.
        adapter.bookmarks = adapter.dbHelper.getBookmarks();
        if (adapter.bookmarks == null)
            adapter.bookmarks = new ArrayList<>();

        System.out.println("Bookmark size : " + adapter.bookmarks.size());

        // Check if ayat is already bookmarked
        int found = 0;
        int pos = 0;
        // When a match is found, pos stays at its index and is used for the delete below.
        while (pos < adapter.bookmarks.size()) {
            int bookmarkedAyatNo = adapter.bookmarks.get(pos).ayatPos;
            if (adapter.bookmarks.get(pos).suraPos == adapter.suraNo && bookmarkedAyatNo == ayatNo) {
                found = 1;
                break;
            }
            pos++;
        }

        if (found == 0) {
            final String arabicText = holder.arabicText.getText().toString();
            final String amharicText = holder.amharicText.getText().toString();
            // The sura name is looked up by suraNo in Sura_Display_Activity.suraNames, so suraNo
            // must be a valid index there; the stored texts are whatever the row displays.
            final String suraName = Sura_Display_Activity.suraNames[adapter.suraNo];
            SQLiteDatabase db = adapter.dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("sura_position", adapter.suraNo);
            values.put("ayat_position", ayatNo);
            values.put("sura_name", suraName);
            values.put("arabic_txt", arabicText);
            values.put("amharic_txt", amharicText);
            // The adapter's list is not updated after the insert; the next bind or click rereads
            // it from the database.
            db.insert("ayat_bookmark_table", null, values);
            holder.bookmarkButton.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.bookmarked));
            Toast.makeText(adapter.context, "አያት ቁጥር " + ayatNo + " ተመርጧል።", Toast.LENGTH_SHORT).show();
        } else {
            // Remove from database
            if (adapter.dbHelper.getWritableDatabase().delete("ayat_bookmark_table", " ID=?",
                    new String[]{String.valueOf(adapter.bookmarks.get(pos).id)}) == 1L) {
                Toast.makeText(adapter.context, "አያት ቁጥር " + ayatNo + " ከምርጫ ወጥቷል።", Toast.LENGTH_SHORT).show();
                holder.bookmarkButton.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.bookmark));
            } else
                System.out.println("Error On Deleting");
        }

    }
}
