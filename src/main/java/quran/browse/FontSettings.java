/*
 * Holds one set of display preferences as plain mutable fields: an id, a color, and a font style
 * and size for Arabic and for Amharic text. QuranDatabaseHelper builds it from a datatable row and
 * writes it back by id.
 */
package quran.browse;

public final class FontSettings {
    public int id;
    public int color;
    public String arabic_font_style;
    public String amharic_font_style;
    public int amharic_font_size;
    public int arabic_font_size;

    /**
     * Takes the Arabic size before the Amharic size, which is not the order the fields are
     * declared in, so callers must pass the sizes in parameter order.
     */
    public FontSettings(int id, int color, String arabic_font_style, String amharic_font_style, int arabic_font_size, int amharic_font_size) {
        this.id = id;
        this.color = color;
        this.arabic_font_style = arabic_font_style;
        this.amharic_font_style = amharic_font_style;
        this.amharic_font_size = amharic_font_size;
        this.arabic_font_size = arabic_font_size;
    }

    @Override
    public final String toString() {
        return "FontSettings{" +
                "id=" + id +
                ", color=" + color +
                ", arabic_font_style='" + arabic_font_style + '\'' +
                ", amharic_font_style='" + amharic_font_style + '\'' +
                ", amharic_font_size=" + amharic_font_size +
                ", arabic_font_size=" + arabic_font_size +
                '}';
    }
}
