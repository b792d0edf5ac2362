/*
 * Robolectric tests of the search screen, reached by clicking the list's search button so that it
 * opens from the intent the list started. A query filters verse lines of the chosen language into
 * filteredResults, with each hit highlighted. The language toggle re-runs the query and shows or
 * hides the harakat buttons. Results open the reader, while up and back return to the list.
 */
package com.quasarix.amharic_quran_translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    Search_Activity search;

    @Before
    public void openSearch() {
        Robolectric.buildActivity(Starting_Activity.class).setup();
        Sura_List_Activity list = Robolectric.buildActivity(Sura_List_Activity.class).setup().get();
        list.search.performClick();
        search = Robolectric.buildActivity(Search_Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Clicks the toolbar's navigation icon. */
    static void navigateUp(ViewGroup toolbar) {
        // Clicks every ImageButton child, so it relies on the navigation icon being the toolbar's
        // only ImageButton.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    @Test
    public void typingListsHighlightedMatchesOfTheChosenLanguage() {
        // The Amharic query 114: matches the seven lines of the last sura. Result 2 is 114:3,
        // marked over characters 0 to 4 by two spans, the first wrapping a ForegroundColorSpan.
        search.searchView.setQuery("114:", false);
        assertEquals(7, search.adapter.getItemCount());
        Spanned hit = (Spanned) search.filteredResults.get(2).amharicText;
        assertEquals("114:3", hit.toString());
        CharacterStyle[] marks = hit.getSpans(0, hit.length(), CharacterStyle.class);
        assertEquals(2, marks.length);
        assertTrue(marks[0].getUnderlying() instanceof ForegroundColorSpan);
        assertEquals(0, hit.getSpanStart(marks[0]));
        assertEquals(4, hit.getSpanEnd(marks[0]));
        View row = ListScreenTest.row(search.recyclerView, 2).itemView;
        // The location shows sura position 113 and verse index 2 as stored, and the Arabic line
        // stays hidden in Amharic mode.
        assertEquals("ሱራ " + Starting_Activity.suraNamesAmharic[113] + "( 113 : 2 )", ((TextView) row.findViewById(R.id.location)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.result).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.arabic).getVisibility());

        // Empty and blank queries both clear the list.
        search.searchView.setQuery("", false);
        assertEquals(0, search.adapter.getItemCount());
        search.searchView.setQuery(" ", false);
        assertEquals(0, search.adapter.getItemCount());

        // An Arabic-digit query finds nothing in Amharic mode. Switching the language re-runs it
        // against the Arabic lines, giving one hit and showing the harakat panel.
        search.searchView.setQuery("١١٤:٧", false);
        assertEquals(0, search.adapter.getItemCount());
        search.langView.performClick();
        assertEquals("ዐረብኛ", search.langView.getText().toString());
        assertEquals(View.VISIBLE, search.harakatLayout.getVisibility());
        assertEquals(1, search.adapter.getItemCount());
        assertEquals("١١٤:٧", search.filteredResults.get(0).arabicText.toString());
        row = ListScreenTest.row(search.recyclerView, 0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.arabic).getVisibility());

        // Each mark button appends its combining character to the current query, in the order
        // clicked.
        ImageView[] harakat = {search.fathaButton, search.domaButton, search.kesraButton, search.skunButton, search.fethataynButton,
                search.domataynButton, search.kesrataynButton, search.shedaButton, search.medButton};
        for (ImageView mark : harakat) mark.performClick();
        assertEquals("١١٤:٧\u064e\u064f\u0650\u0652\u064b\u064c\u064d\u0651\u0653", search.searchView.getQuery().toString());
        search.langView.performClick();
        assertEquals(View.GONE, search.harakatLayout.getVisibility());
    }

    @Test
    public void overlappingHitsAreEachHighlighted() {
        // Every occurrence gets its own pair of spans: 1 occurs twice in 1:1, at 0 and 2, giving
        // four spans, the last starting at 2.
        search.searchView.setQuery("1", false);
        Spanned hit = (Spanned) search.filteredResults.get(0).amharicText;
        assertEquals("1:1", hit.toString());
        CharacterStyle[] marks = hit.getSpans(0, hit.length(), CharacterStyle.class);
        assertEquals(4, marks.length);
        assertEquals(2, hit.getSpanStart(marks[3]));
    }

    @Test
    public void resultOpensReaderAndBackReturnsToList() {
        // Clicking result 5 opens the reader at pos 113 and scrollTo 5, and finishes the search
        // screen.
        search.searchView.setQuery("114:", false);
        ListScreenTest.row(search.recyclerView, 5).itemView.performClick();
        Intent reader = shadowOf(search).getNextStartedActivity();
        assertEquals(Sura_Display_Activity.class.getName(), reader.getComponent().getClassName());
        assertEquals(113, reader.getIntExtra("pos", -1));
        assertEquals(5, reader.getIntExtra("scrollTo", -1));
        assertTrue(search.isFinishing());

        // A search screen built with no intent still returns to the list by up navigation, and
        // back both starts the list and finishes.
        Search_Activity other = Robolectric.buildActivity(Search_Activity.class).setup().get();
        navigateUp(other.toolbar);
        assertEquals(Sura_List_Activity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        Search_Activity third = Robolectric.buildActivity(Search_Activity.class).setup().get();
        third.onBackPressed();
        assertEquals(Sura_List_Activity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }
}
