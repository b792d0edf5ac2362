/*
 * Deletes one bookmark from ayat_bookmark_table by its ID when its delete button is clicked, then
 * reloads the adapter's list and redraws every row.
 */
package com.quasarix.amharic_quran_translation;

import android.view.View;

public final class BookmarkDeleteListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final int position;

    public BookmarkDeleteListener(BookmarkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Only a delete count of exactly one triggers the reload; if no row was deleted, the list
        // and view stay as they were.
        if (adapter.dbHelper.getWritableDatabase().delete("ayat_bookmark_table", " ID=?",
                new String[]{String.valueOf(adapter.bookmarks.get(position).id)}) == 1L) {
            adapter.bookmarks.clear();
            adapter.bookmarks = adapter.dbHelper.getBookmarks();
            adapter.notifyDataSetChanged();
        }
    }
}
