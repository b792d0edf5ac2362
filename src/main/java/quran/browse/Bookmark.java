/*
 * Holds one stored verse bookmark: its sura and ayat positions, the sura name and both texts,
 * while the constructor leaves id at its default of zero.
 */
package quran.browse;

/**
 * In-memory copy of one ayat_bookmark_table row.
 */
public final class Bookmark {
    public int id;
    public int suraPos;
    public int ayatPos;
    public String suraName;
    public String arabicText;
    public String amharicText;

    public Bookmark(int suraPos, int ayatPos, String suraName, String arabicText, String amharicText) {
        this.suraPos = suraPos;
        this.ayatPos = ayatPos;
        this.suraName = suraName;
        this.arabicText = arabicText;
        this.amharicText = amharicText;
    }
}
