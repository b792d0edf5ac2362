package quran.browse;

/**
 * One matching verse: its 0-based sura position and verse index, the sura name and both texts,
 * the searched one highlighted.
 */
public final class SearchResult {
    public int suraPosition;
    public int verseIndex;
    public String suraName;
    public CharSequence arabicText;
    public CharSequence amharicText;

    public SearchResult(int suraPosition, int verseIndex, String suraName, CharSequence arabicText, CharSequence amharicText) {
        this.suraPosition = suraPosition;
        this.verseIndex = verseIndex;
        this.suraName = suraName;
        this.arabicText = arabicText;
        this.amharicText = amharicText;
    }
}
