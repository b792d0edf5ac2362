/*
 * Robolectric tests of the three-tab sura list screen: the sura, juz and bookmark tabs, the theme
 * dialog and the share icon. Each test runs the start screen, opens the list and drains the main
 * looper. Tabs other than the first are reached by moving the view pager and draining again. The
 * static row helper lays a RecyclerView out so a row can be read and clicked, and addBookmark
 * writes bookmark rows directly; the other test classes reuse both.
 */
package com.quasarix.amharic_quran_translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import quran.browse.QuranDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    Sura_List_Activity list;

    @Before
    public void openList() {
        Robolectric.buildActivity(Starting_Activity.class).setup();
        list = Robolectric.buildActivity(Sura_List_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls to the position, then measures and lays the list out at a fixed 1080 by 1920 size.
     * Without a layout pass the RecyclerView binds no rows, and findViewHolderForAdapterPosition
     * returns null.
     */
    static RecyclerView.ViewHolder row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void suraTabListsAllSurasAndOpensOne() {
        RecyclerView recycler = list.findViewById(R.id.surarecyclerview);
        assertEquals(114, recycler.getAdapter().getItemCount());
        // Adapter position 1 is the second sura: the row shows number 2, name index 1, the Arabic
        // name after a fixed prefix and 286 ayats, and a click sends pos 1 unchanged.
        RecyclerView.ViewHolder baqarah = row(recycler, 1);
        assertEquals("2", ((TextView) baqarah.itemView.findViewById(R.id.surano)).getText().toString());
        assertEquals(Starting_Activity.suraNamesAmharic[1], ((TextView) baqarah.itemView.findViewById(R.id.amsuraname)).getText().toString());
        assertEquals("سورة " + Starting_Activity.suraNamesArabic[1], ((TextView) baqarah.itemView.findViewById(R.id.arabicsuraname)).getText().toString());
        assertEquals("\u1218\u12f2\u1293", ((TextView) baqarah.itemView.findViewById(R.id.place)).getText().toString());
        assertEquals("286", ((TextView) baqarah.itemView.findViewById(R.id.ayats)).getText().toString());
        baqarah.itemView.performClick();
        Intent reader = shadowOf(list).getNextStartedActivity();
        assertEquals(Sura_Display_Activity.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra("pos", -1));
    }

    @Test
    public void juzTabListsThirtyJuzAndOpensJuzStart() {
        list.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = list.findViewById(R.id.juzrecyclerview);
        assertEquals(30, recycler.getAdapter().getItemCount());
        // Position 1 is the second juz. Its label reads ayat 142 of the second sura, while the
        // click sends pos 1 and scrollTo 143, one more than the label.
        RecyclerView.ViewHolder second = row(recycler, 1);
        assertEquals("  ጁዝ  2", ((TextView) second.itemView.findViewById(R.id.juz)).getText().toString());
        assertEquals("አል-በቀራህ : 142", ((TextView) second.itemView.findViewById(R.id.location)).getText().toString());
        second.itemView.performClick();
        Intent reader = shadowOf(list).getNextStartedActivity();
        assertEquals(1, reader.getIntExtra("pos", -1));
        assertEquals(143, reader.getIntExtra("scrollTo", -1));
        assertEquals("\u1301\u12dd\u12a6\u127d", list.tabLayout.getTabAt(1).getText().toString());
    }

    /**
     * Inserts one bookmark row straight into ayat_bookmark_table without going through any screen,
     * taking the sura name from the static Amharic names. Sura and ayat are stored as given.
     */
    static void addBookmark(QuranDatabaseHelper db, int sura, int ayat, String arabic, String amharic) {
        ContentValues values = new ContentValues();
        values.put("sura_position", sura);
        values.put("ayat_position", ayat);
        values.put("sura_name", Starting_Activity.suraNamesAmharic[sura]);
        values.put("arabic_txt", arabic);
        values.put("amharic_txt", amharic);
        db.getWritableDatabase().insert("ayat_bookmark_table", null, values);
    }

    @Test
    public void bookmarksTabListsExpandsDeletesAndOpens() {
        QuranDatabaseHelper db = new QuranDatabaseHelper(list);
        addBookmark(db, 1, 5, "٢:٦", "2:6");
        addBookmark(db, 17, 3, "١٨:٤", "18:4");
        list.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = list.findViewById(R.id.recyclerview);
        assertEquals(2, recycler.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = row(recycler, 0);
        View item = first.itemView;
        // The label adds one to the sura only: stored sura 1, ayat 5 reads ( 2 : 5 ), and the
        // click below sends 1 and 5 unchanged.
        assertEquals(Starting_Activity.suraNamesAmharic[1] + " ( 2 : 5 ) ", ((TextView) item.findViewById(R.id.location)).getText().toString());
        assertEquals("٢:٦", ((TextView) item.findViewById(R.id.arabictxt)).getText().toString());
        assertEquals("2:6", ((TextView) item.findViewById(R.id.amharictxt)).getText().toString());

        // The expand control toggles this section, which starts hidden, so two clicks return it to
        // hidden.
        View expanded = item.findViewById(R.id.linearLayout);
        assertEquals(View.GONE, expanded.getVisibility());
        item.findViewById(R.id.expand).performClick();
        assertEquals(View.VISIBLE, expanded.getVisibility());
        item.findViewById(R.id.expand).performClick();
        assertEquals(View.GONE, expanded.getVisibility());

        item.performClick();
        Intent reader = shadowOf(list).getNextStartedActivity();
        assertEquals(1, reader.getIntExtra("pos", -1));
        assertEquals(5, reader.getIntExtra("scrollTo", -1));

        // Delete removes the row from both the adapter and the database, leaving one of the two
        // bookmarks.
        item.findViewById(R.id.delete).performClick();
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(1, db.getBookmarks().size());
    }

    @Test
    public void themeChoiceIsSavedAndListReopensInIt() {
        // The colour dialog offers eight choices. Picking index 3 stores R.color.red in the
        // settings row, restarts the list through a new intent and finishes the old one.
        list.toolbar.getMenu().performIdentifierAction(R.id.colorbtn, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(8, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(3);
        assertEquals(R.color.red, new QuranDatabaseHelper(list).getSettings().color);
        Intent reopened = shadowOf(list).getNextStartedActivity();
        assertEquals(Sura_List_Activity.class.getName(), reopened.getComponent().getClassName());
        assertTrue(list.isFinishing());
        // The list rebuilt from that intent paints its toolbar red, and the Arabic size keeps its
        // default of 22. A reader opened afterwards paints its title bar red too.
        Sura_List_Activity red = Robolectric.buildActivity(Sura_List_Activity.class, reopened).setup().get();
        assertEquals(list.getResources().getColor(R.color.red), ((ColorDrawable) red.toolbar.getBackground()).getColor());
        assertEquals(22, new QuranDatabaseHelper(list).getSettings().arabic_font_size);
        Sura_Display_Activity reader = ReaderTest.open(0, 0);
        assertEquals(list.getResources().getColor(R.color.red), ((ColorDrawable) reader.title_layout.getBackground()).getColor());
    }

    @Test
    public void shareIconSendsStoreLink() {
        // The share icon sends plain text that ends in the store details path for this package id.
        list.shareApp.performClick();
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.quasarix.amharic_quran_translation"));
    }
}
