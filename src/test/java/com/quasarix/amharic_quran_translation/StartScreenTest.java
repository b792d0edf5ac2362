/*
 * Robolectric tests of the start screen: first-run defaults and sura loading, a second start that
 * adds nothing, and where the last-place, random-verse and start links lead. The database is
 * queried directly to count rows. arabicDigits builds an expected Arabic line from an Amharic one
 * by swapping its digits.
 */
package com.quasarix.amharic_quran_translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quran.browse.FontSettings;
import quran.browse.QuranDatabaseHelper;
import quran.browse.SuraData;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Maps each digit to the Arabic-Indic digit at the same offset from U+0660 and keeps other
     * characters. For example, 114:6 becomes U+0661, U+0661, U+0664, the colon and U+0666.
     */
    static String arabicDigits(String ascii) {
        StringBuilder out = new StringBuilder();
        for (char c : ascii.toCharArray()) out.append(Character.isDigit(c) ? (char) ('\u0660' + c - '0') : c);
        return out.toString();
    }

    @Test
    public void firstRunStoresDefaultsLoadsSurasAndShowsRandomVerse() {
        Starting_Activity start = Robolectric.buildActivity(Starting_Activity.class).setup().get();
        QuranDatabaseHelper db = new QuranDatabaseHelper(start);
        Cursor rows = db.getReadableDatabase().rawQuery("SELECT * FROM datatable", null);
        assertEquals(1, rows.getCount());
        FontSettings settings = db.getSettings();
        assertEquals(R.color.whiteblue, settings.color);
        assertEquals("Uthmani", settings.arabic_font_style);
        assertEquals("Abyssinica", settings.amharic_font_style);
        assertEquals(22, settings.arabic_font_size);
        assertEquals(18, settings.amharic_font_size);

        assertEquals(114, Starting_Activity.chapters.size());
        SuraData baqarah = Starting_Activity.chapters.get(1);
        assertEquals(287, baqarah.amharicVerses.length);
        assertEquals("2:1", baqarah.amharicVerses[0]);
        assertEquals(arabicDigits("114:6"), Starting_Activity.chapters.get(113).arabicVerses[5]);

        // The random verse pair shows the same line in both scripts. With no last place stored,
        // the link points at the first sura, ayat 1.
        String amharic = start.randomAmharicView.getText().toString();
        assertTrue(amharic.matches("\\d+:\\d+"));
        assertEquals(arabicDigits(amharic), start.randomVersesView.getText().toString());
        assertTrue(start.lastIndexView.getText().toString().contains(Starting_Activity.suraNamesAmharic[0] + " 1 : 1 )"));
    }

    @Test
    public void secondStartKeepsSettingsRowAndSurasOnce() {
        // A second start must neither add a second settings row nor append the suras again to the
        // static list, which would grow past 114.
        Robolectric.buildActivity(Starting_Activity.class).setup();
        Starting_Activity again = Robolectric.buildActivity(Starting_Activity.class).setup().get();
        assertEquals(114, Starting_Activity.chapters.size());
        assertEquals(1, new QuranDatabaseHelper(again).getReadableDatabase()
                .rawQuery("SELECT * FROM datatable", null).getCount());
    }

    @Test
    public void linksOpenListLastPlaceAndRandomVerse() {
        Starting_Activity first = Robolectric.buildActivity(Starting_Activity.class).setup().get();
        ContentValues last = new ContentValues();
        last.put("sura_pos", 17);
        last.put("ayat_pos", 42);
        // A last_table row is written by hand. The next start shows sura 17 as 18 : 42, and its
        // click sends 17 and 42 unchanged.
        new QuranDatabaseHelper(first).getWritableDatabase().insert("last_table", null, last);

        Starting_Activity start = Robolectric.buildActivity(Starting_Activity.class).setup().get();
        assertTrue(start.lastIndexView.getText().toString().contains(Starting_Activity.suraNamesAmharic[17] + " 18 : 42 )"));
        start.lastIndexView.performClick();
        Intent reader = shadowOf(start).getNextStartedActivity();
        assertEquals(Sura_Display_Activity.class.getName(), reader.getComponent().getClassName());
        assertEquals(17, reader.getIntExtra("pos", -1));
        assertEquals(42, reader.getIntExtra("scrollTo", -1));

        // The random-verse click sends indexes that locate exactly the shown Amharic line in
        // chapters, so scrollTo here is a raw array index.
        start.goToTextImage.performClick();
        Intent random = shadowOf(start).getNextStartedActivity();
        int sura = random.getIntExtra("pos", -1);
        int verse = random.getIntExtra("scrollTo", -1);
        assertEquals(Starting_Activity.chapters.get(sura).amharicVerses[verse], start.randomAmharicView.getText().toString());

        start.startButton.performClick();
        assertEquals(Sura_List_Activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        Starting_Activity back = Robolectric.buildActivity(Starting_Activity.class).setup().get();
        // Back on the start screen finishes it.
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
