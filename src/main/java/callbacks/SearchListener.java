/*
 * Forwards a bookmark row click or a search result click to the listener given to the constructor.
 * Each constructor sets only its own field and leaves the other null, so an instance may only
 * receive the click kind that matches the constructor used.
 */
package callbacks;

import com.quasarix.amharic_quran_translation.BookmarkAdapter;
import com.quasarix.amharic_quran_translation.SearchResultAdapter;

/**
 * Hands a row click of a bookmark or search list on to the screen that built the list.
 */
public final class SearchListener implements BookmarkAdapter.BookmarkListener, SearchResultAdapter.SearchResultClickListener {
    public BookmarkAdapter.BookmarkListener bookmarkScreen;
    public SearchResultAdapter.SearchResultClickListener searchScreen;

    public SearchListener(BookmarkAdapter.BookmarkListener bookmarkScreen) {
        this.bookmarkScreen = bookmarkScreen;
    }

    public SearchListener(SearchResultAdapter.SearchResultClickListener searchScreen) {
        this.searchScreen = searchScreen;
    }

    @Override
    public void onBookmarkClick(int suraPos, int ayatPos) {
        bookmarkScreen.onBookmarkClick(suraPos, ayatPos);
    }

    @Override
    public void onResultClick(int position) {
        searchScreen.onResultClick(position);
    }
}
