/*
 * Robolectric tests that open the about and bookmark screens from the sura list's toolbar menu and
 * check their links, rows and up navigation. Each test runs the start screen and then the list. It
 * uses menuItem to fire a menu entry and feeds the intent the list started into buildActivity, so
 * each screen opens exactly as the list launched it. Bookmarks are written straight into the
 * database before the bookmark screen opens.
 */
package com.quasarix.amharic_quran_translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quran.browse.QuranDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class AboutAndBookmarksTest {
    Sura_List_Activity list;

    @Before
    public void openList() {
        // The start screen runs first so that the settings row and the static sura data exist
        // before the list is built.
        Robolectric.buildActivity(Starting_Activity.class).setup();
        list = Robolectric.buildActivity(Sura_List_Activity.class).setup().get();
    }

    Intent menuItem(int id) {
        list.toolbar.getMenu().performIdentifierAction(id, 0);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aboutOpensMailAndTelegram() {
        Aboutus_Activity about = Robolectric.buildActivity(Aboutus_Activity.class, menuItem(R.id.aboutbtn)).setup().get();
        about.emailView.performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());

        // The channel view opens a web link. The messaging app package is then installed in the
        // shadow package manager before the group view is clicked, and that click yields an
        // app-scheme link.
        about.telegramView.performClick();
        assertEquals("https://t.me/app_developer", shadowOf(about).getNextStartedActivity().getData().toString());
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.thunderdog.challegram";
        shadowOf(about.getPackageManager()).installPackage(telegram);
        about.telegramGroupView.performClick();
        assertEquals("tg://resolve?domain=app_group", shadowOf(about).getNextStartedActivity().getData().toString());

        SearchTest.navigateUp(about.toolbar);
        assertEquals(Sura_List_Activity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertTrue(about.isFinishing());
    }

    @Test
    public void bookmarksScreenListsAndOpensBookmarks() {
        QuranDatabaseHelper db = new QuranDatabaseHelper(list);
        // The row label adds one to the stored sura but not to the ayat: sura 112, ayat 4 shows as
        // ( 113 : 4 ), while the reader intent carries 112 and 4 unchanged.
        ListScreenTest.addBookmark(db, 0, 2, "١:٢", "1:2");
        ListScreenTest.addBookmark(db, 112, 4, "١١٣:٥", "113:5");
        Bookmark_Activity bookmarks = Robolectric.buildActivity(Bookmark_Activity.class, menuItem(R.id.bookmarkbtn)).setup().get();
        // Runs posted main-thread work so the bookmark list is filled before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, bookmarks.recyclerView.getAdapter().getItemCount());
        View second = ListScreenTest.row(bookmarks.recyclerView, 1).itemView;
        assertEquals(Starting_Activity.suraNamesAmharic[112] + " ( 113 : 4 ) ", ((TextView) second.findViewById(R.id.location)).getText().toString());
        assertEquals("113:5", ((TextView) second.findViewById(R.id.amharictxt)).getText().toString());
        second.performClick();
        Intent reader = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(Sura_Display_Activity.class.getName(), reader.getComponent().getClassName());
        assertEquals(112, reader.getIntExtra("pos", -1));
        assertEquals(4, reader.getIntExtra("scrollTo", -1));

        SearchTest.navigateUp(bookmarks.toolbar);
        assertEquals(Sura_List_Activity.class.getName(), shadowOf(bookmarks).getNextStartedActivity().getComponent().getClassName());
        assertTrue(bookmarks.isFinishing());
    }
}
