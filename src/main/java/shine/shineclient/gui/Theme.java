/*
 * Defines a color scheme as a name plus seven ARGB colors, and a fixed table of twenty built-in
 * schemes; ThemeManager chooses one by its position in that table and hands the shared instance to
 * callers.
 */
package shine.shineclient.gui;

public class Theme {
    public String name;
    /**
     * These fields are public and mutable, so a change made through any reference alters the
     * shared entry in THEMES for every later reader.
     */
    public int bg, sidebar, card, cardHover, accent, text, textSecondary;

    /**
     * Arguments come in the same order as the fields, which is also the column order of the table
     * below.
     */
    public Theme(String name, int bg, int sidebar, int card, int cardHover, int accent, int text, int textSecondary) {
        this.name = name;
        this.bg = bg;
        this.sidebar = sidebar;
        this.card = card;
        this.cardHover = cardHover;
        this.accent = accent;
        this.text = text;
        this.textSecondary = textSecondary;
    }

    /**
     * Order matters, since ThemeManager stores only an index: inserting or reordering entries
     * changes which theme an existing index selects. Every value in every entry has alpha FF, and
     * all twenty share the same 0xFFFFFFFF text color.
     */
    public static final Theme[] THEMES = {
        new Theme("Default",    0xFF0B0B14, 0xFF141424, 0xFF1E1E34, 0xFF2A2A44, 0xFF3B82F6, 0xFFFFFFFF, 0xFF888888),
        new Theme("Dark",       0xFF000000, 0xFF0A0A0A, 0xFF141414, 0xFF1E1E1E, 0xFF2D7DD2, 0xFFFFFFFF, 0xFF666666),
        new Theme("Midnight",   0xFF0A0A1A, 0xFF0F0F24, 0xFF181836, 0xFF222248, 0xFF6C5CE7, 0xFFFFFFFF, 0xFF888899),
        new Theme("Ocean",      0xFF001B2E, 0xFF002B40, 0xFF003B54, 0xFF004B66, 0xFF00B4D8, 0xFFFFFFFF, 0xFF88AABB),
        new Theme("Forest",     0xFF0A1A0A, 0xFF0F240F, 0xFF183618, 0xFF224822, 0xFF4CAF50, 0xFFFFFFFF, 0xFF88AA88),
        new Theme("Amethyst",   0xFF1A0A1A, 0xFF240F24, 0xFF361836, 0xFF482248, 0xFF9C27B0, 0xFFFFFFFF, 0xFFAA88AA),
        new Theme("Neon",       0xFF000A00, 0xFF001400, 0xFF002000, 0xFF003000, 0xFF00FF41, 0xFFFFFFFF, 0xFF66FF66),
        new Theme("Synthwave",  0xFF0A0020, 0xFF140030, 0xFF200040, 0xFF300050, 0xFFFF00FF, 0xFFFFFFFF, 0xFFFF88FF),
        new Theme("Blood",      0xFF0A0000, 0xFF140000, 0xFF200505, 0xFF300A0A, 0xFFFF2020, 0xFFFFFFFF, 0xFFFF6666),
        new Theme("Gold",       0xFF0A0800, 0xFF141000, 0xFF201800, 0xFF302400, 0xFFFFD700, 0xFFFFFFFF, 0xFFFFAA00),
        new Theme("Ice",        0xFF000A14, 0xFF001428, 0xFF002040, 0xFF00305C, 0xFF88DDFF, 0xFFFFFFFF, 0xFF88CCEE),
        new Theme("Lavender",   0xFF100A1A, 0xFF1A1430, 0xFF252048, 0xFF303060, 0xFFC084FC, 0xFFFFFFFF, 0xFFCCAADD),
        new Theme("Lava",       0xFF0A0500, 0xFF150A00, 0xFF221000, 0xFF331800, 0xFFFF6A00, 0xFFFFFFFF, 0xFFFF8844),
        new Theme("Toxin",      0xFF001005, 0xFF00200A, 0xFF003010, 0xFF004018, 0xFF00FF88, 0xFFFFFFFF, 0xFF66FFAA),
        new Theme("Umbral",     0xFF050308, 0xFF0A0710, 0xFF100E1A, 0xFF1A1628, 0xFF6040C0, 0xFFFFFFFF, 0xFF8877AA),
        new Theme("Cherry",     0xFF1A0A10, 0xFF2A1020, 0xFF3A1830, 0xFF4A2040, 0xFFFF69B4, 0xFFFFFFFF, 0xFFFFAACC),
        new Theme("Cyanosis",   0xFF001014, 0xFF00202A, 0xFF003040, 0xFF004058, 0xFF00E5FF, 0xFFFFFFFF, 0xFF88DDEE),
        new Theme("Solarized",  0xFF001E2E, 0xFF003040, 0xFF004458, 0xFF005870, 0xFF2AA198, 0xFFFFFFFF, 0xFF669988),
        new Theme("Crimson",    0xFF140008, 0xFF240012, 0xFF34001C, 0xFF440028, 0xFFDC143C, 0xFFFFFFFF, 0xFFFF5577),
        new Theme("Mint",       0xFF001410, 0xFF002820, 0xFF003C30, 0xFF005040, 0xFF00FFAA, 0xFFFFFFFF, 0xFF66EECC),
    };
}
