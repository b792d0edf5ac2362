/*
 * Shares one verse as plain text: a tap joins the adapter's Arabic and Amharic text at the stored
 * position with a "(sura : position)" label and opens the system share chooser.
 */
package com.quasarix.amharic_quran_translation;

import android.content.Intent;
import android.view.View;

public final class ShareAyatClickListener implements View.OnClickListener {
    public final int position;
    public final AyatAdapter adapter;

    @Override
    public final void onClick(View v) {
        // The label uses suraNo and position exactly as stored, with no offset, so sura 2 and
        // position 5 give "(2 : 5)".
        String shareContent = this.adapter.arabicTexts[this.position] + "\n" + this.adapter.amharicTexts[this.position] + "\n(" + this.adapter.suraNo + " : " + this.position + ")";
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, shareContent);
        this.adapter.context.startActivity(Intent.createChooser(share, "Choose One"));
    }

    public ShareAyatClickListener(AyatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
