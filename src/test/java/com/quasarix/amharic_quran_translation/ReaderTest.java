/*
 * Robolectric tests of the verse reader screen, opened with a zero-based sura in the pos extra and
 * a target row in scrollTo. The open helper builds the screen from such an intent and settles
 * pending layout so that spinner callbacks fire. The row, text and shows helpers read rows by
 * forcing a layout pass. The tests cover row numbering, spinners, the font panel, quran-only mode,
 * bookmarks, sharing and the last place written on back.
 */
package com.quasarix.amharic_quran_translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import quran.browse.QuranDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    @Before
    public void startApp() {
        // Runs the start screen so that the static sura data and the settings row exist before any
        // reader opens.
        Robolectric.buildActivity(Starting_Activity.class).setup();
    }

    static Sura_Display_Activity open(int sura, int scrollTo) {
        Intent intent = new Intent().putExtra("pos", sura).putExtra("scrollTo", scrollTo);
        Sura_Display_Activity reader = Robolectric.buildActivity(Sura_Display_Activity.class, intent).setup().get();
        settle();
        return reader;
    }

    /** Runs the pending layout passes, where spinners report a new selection as on a device. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static View row(Sura_Display_Activity reader, int position) {
        return ListScreenTest.row(reader.recycler, position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Lays the list out, then reports whether the position lies inside the inclusive range of
     * visible rows.
     */
    static boolean shows(Sura_Display_Activity reader, int position) {
        reader.recycler.measure(0, 0);
        reader.recycler.layout(0, 0, 1080, 1920);
        LinearLayoutManager manager = (LinearLayoutManager) reader.recycler.getLayoutManager();
        return manager.findFirstVisibleItemPosition() <= position && position <= manager.findLastVisibleItemPosition();
    }

    @Test
    public void readerShowsSuraRowsAndFollowsSpinnersAndTaps() {
        // Sura index 1 has 287 rows, one more than its 286 ayats. Opened at scrollTo 5, row 4 is
        // on screen and row 40 is not.
        Sura_Display_Activity reader = open(1, 5);
        assertEquals("سورة " + Starting_Activity.suraNamesArabic[1], reader.suraNameText.getText().toString());
        assertEquals("\u1218\u12f2\u1293", reader.placeText.getText().toString());
        assertEquals("286", reader.ayatsText.getText().toString());
        assertEquals(287, reader.recycler.getAdapter().getItemCount());
        assertTrue(shows(reader, 4));
        assertFalse(shows(reader, 40));

        View bismillah = row(reader, 0);
        assertEquals(View.GONE, bismillah.findViewById(R.id.ayatno).getVisibility());
        assertEquals("٢:١", text(bismillah, R.id.arabictxt));
        View first = row(reader, 1);
        assertEquals("1", text(first, R.id.ayatno));
        assertEquals("٢:٢", text(first, R.id.arabictxt));
        assertEquals("2:2", text(first, R.id.amharictxt));

        // Spinner index 39 is ayat 40, so selecting it brings row 40 into view after the layout
        // pass.
        reader.ayatSpinner.setSelection(39);
        settle();
        assertTrue(shows(reader, 40));

        row(reader, 3).performClick();
        assertEquals(3, reader.scroll_to);

        reader.suraSpinner.setSelection(2);
        settle();
        assertEquals("سورة " + Starting_Activity.suraNamesArabic[2], reader.suraNameText.getText().toString());
        assertEquals("200", reader.ayatsText.getText().toString());
        assertEquals("3:2", text(row(reader, 1), R.id.amharictxt));
    }

    @Test
    public void suraSpinnerSwitchListsEveryAyatOfTheNewSura() {
        Sura_Display_Activity reader = open(1, 5);
        // Index 111 picks a sura of four ayats, and the ayat spinner is rebuilt with four items,
        // the last being 4, instead of the old sura's 286.
        reader.suraSpinner.setSelection(111);
        settle();
        assertEquals(4, reader.ayatSpinner.getAdapter().getCount());
        assertEquals(4, reader.ayatSpinner.getAdapter().getItem(3));
    }

    @Test
    public void fatihaAndTawbaNumberEveryRow() {
        Sura_Display_Activity fatiha = open(0, 0);
        assertEquals(7, fatiha.recycler.getAdapter().getItemCount());
        assertEquals("1", text(row(fatiha, 0), R.id.ayatno));
        assertEquals("1:1", text(row(fatiha, 0), R.id.amharictxt));
        Sura_Display_Activity tawba = open(8, 0);
        assertEquals(View.VISIBLE, row(tawba, 0).findViewById(R.id.ayatno).getVisibility());
        assertEquals("4", text(row(tawba, 3), R.id.ayatno));
    }

    @Test
    public void settingsPanelStepsSizesChangesFontsAndSavesOnClose() {
        Sura_Display_Activity reader = open(1, 0);
        // With the panel open, twenty steps up stop at caps of 30 for Amharic and 40 for Arabic,
        // and thirty steps down stop at floors of 15 and 20.
        reader.fab.performClick();
        assertEquals(View.VISIBLE, reader.settingscardview.getVisibility());
        for (int i = 0; i < 20; i++) {
            reader.aminc.performClick();
            reader.arinc.performClick();
        }
        assertEquals(30, reader.amharic_f_size);
        assertEquals(40, reader.arabic_f_size);
        for (int i = 0; i < 30; i++) {
            reader.amdec.performClick();
            reader.ardec.performClick();
        }
        assertEquals(15, reader.amharic_f_size);
        assertEquals(20, reader.arabic_f_size);
        // One step takes Arabic from 20 to 21. Spinner index 1 picks AlQalamQuran and index 2
        // picks Jiret, and settling lets the selections reach the adapter.
        reader.arinc.performClick();
        reader.ar_spinner.setSelection(1);
        reader.af_spinner.setSelection(2);
        settle();
        assertEquals(21f, ((TextView) row(reader, 2).findViewById(R.id.arabictxt)).getTextSize(), 0.01f);
        assertEquals("AlQalamQuran", ((AyatAdapter) reader.recycler.getAdapter()).arabicFont);

        // Closing the panel with the floating button hides it, shows a toast and saves, so a new
        // reader restores sizes 21 and 15 and both fonts.
        reader.fab.performClick();
        assertEquals(View.GONE, reader.settingscardview.getVisibility());
        assertEquals("\u121b\u1235\u1270\u12ab\u12a8\u12eb \u1270\u12f0\u122d\u1313\u120d\u1362", ShadowToast.getTextOfLatestToast());
        Sura_Display_Activity next = open(1, 0);
        assertEquals(21, next.arabic_f_size);
        assertEquals(15, next.amharic_f_size);
        assertEquals("AlQalamQuran", next.ar_spinner.getSelectedItem());
        assertEquals("Jiret", next.af_spinner.getSelectedItem());

        // The exit button closes the panel without keeping the change: the Amharic step up is
        // undone in memory, and the stored size stays 15.
        next.fab.performClick();
        next.aminc.performClick();
        next.exitbutton.performClick();
        assertEquals(View.GONE, next.settingscardview.getVisibility());
        assertEquals(15, next.amharic_f_size);
        assertEquals(15, new QuranDatabaseHelper(next).getSettings().amharic_font_size);
    }

    @Test
    public void quranOnlyHidesAndShowsTranslation() {
        Sura_Display_Activity reader = open(1, 0);
        // Quran-only mode keeps the place held in ayat_pos: with 40 recorded, row 39 stays visible
        // while the translation line is hidden. A second click shows the translation again.
        reader.ayat_pos = 40; // as the scroll listener records it after a scroll
        reader.quranonlyButton.performClick();
        assertTrue(shows(reader, 39));
        assertEquals(View.GONE, row(reader, 2).findViewById(R.id.amharictxt).getVisibility());
        reader.quranonlyButton.performClick();
        assertEquals(View.VISIBLE, row(reader, 2).findViewById(R.id.amharictxt).getVisibility());
    }

    /**
     * Returns the drawable resource id behind a row's bookmark icon, to tell the bookmark and
     * bookmarked images apart.
     */
    static int iconOf(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.bookmark)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bookmarkIconAddsThenRemovesTheAyat() {
        Sura_Display_Activity reader = open(1, 0);
        View third = row(reader, 3);
        assertEquals(R.drawable.bookmark, iconOf(third));
        third.findViewById(R.id.bookmark).performClick();
        assertEquals("አያት ቁጥር 3 ተመርጧል።", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bookmarked, iconOf(third));
        QuranDatabaseHelper db = new QuranDatabaseHelper(reader);
        assertEquals(1, db.getBookmarks().size());
        assertEquals("2:4", ((quran.browse.Bookmark) db.getBookmarks().get(0)).amharicText);

        Sura_Display_Activity again = open(1, 0);
        assertEquals(R.drawable.bookmarked, iconOf(row(again, 3)));
        assertEquals(R.drawable.bookmark, iconOf(row(again, 4)));
        // A second click removes the bookmark, and getBookmarks then returns null rather than an
        // empty list.
        row(again, 3).findViewById(R.id.bookmark).performClick();
        assertEquals("አያት ቁጥር 3 ከምርጫ ወጥቷል።", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bookmark, iconOf(row(again, 3)));
        assertEquals(null, db.getBookmarks());
    }

    @Test
    public void shareIconOffersBothLinesAndPlace() {
        Sura_Display_Activity reader = open(1, 0);
        row(reader, 3).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the Arabic line, the Amharic line and the place, where sura index 1
        // and row 3 appear unshifted as (1 : 3).
        assertEquals("٢:٤\n2:4\n(1 : 3)", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backStoresTopAyatAsOnlyLastPlace() {
        // The first reader's back press stores a last place and the second must replace it, so
        // last_table holds exactly one row afterwards.
        open(5, 0).onBackPressed();
        Sura_Display_Activity reader = open(1, 30);
        // A one-pixel scroll makes the scroll listener record the top row. Opened at 30, the
        // stored ayat is 29 at column index 2, with sura 1 at index 1. The start screen then shows
        // 2 : 29, adding one to the sura only.
        reader.recycler.smoothScrollBy(0, 1);
        settle();
        reader.onBackPressed();
        Intent list = shadowOf(reader).getNextStartedActivity();
        assertEquals(Sura_List_Activity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("pos", -1));
        android.database.Cursor last = new QuranDatabaseHelper(reader).getReadableDatabase().rawQuery("SELECT * FROM last_table", null);
        assertEquals(1, last.getCount());
        last.moveToFirst();
        assertEquals(1, last.getInt(1));
        assertEquals(29, last.getInt(2));
        Starting_Activity start = Robolectric.buildActivity(Starting_Activity.class).setup().get();
        assertTrue(start.lastIndexView.getText().toString().endsWith(" 2 : 29 )"));
    }
}
