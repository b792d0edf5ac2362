package quran.browse;

/**
 * Pairs a title with a subtitle for one row of the juz list.
 */
public final class ListItem {
    public String title;
    public String subtitle;

    public ListItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
