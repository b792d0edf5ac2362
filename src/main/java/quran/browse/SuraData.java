package quran.browse;

/**
 * One sura: its lines of Arabic text and Amharic translation, its names, place of revelation and
 * ayat count.
 */
public final class SuraData {
    public String[] arabicVerses;
    public String[] amharicVerses;
    public String amharicName;
    public String arabicName;
    public String place;
    public int ayatCount;

    public SuraData(String[] arabicVerses, String[] amharicVerses, String amharicName, String arabicName, String place, int ayatCount) {
        this.arabicVerses = arabicVerses;
        this.amharicVerses = amharicVerses;
        this.amharicName = amharicName;
        this.arabicName = arabicName;
        this.place = place;
        this.ayatCount = ayatCount;
    }
}
