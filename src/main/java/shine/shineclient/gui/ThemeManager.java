/*
 * Keeps the selected theme as a static index into Theme.THEMES, starting at 0; setTheme ignores
 * any index outside the array, so getTheme's lookup always stays in bounds.
 */
package shine.shineclient.gui;

public class ThemeManager {
    private static int currentTheme = 0;

    public static Theme getTheme() {
        return Theme.THEMES[currentTheme];
    }

    public static int getCurrentIndex() {
        return currentTheme;
    }

    public static void setTheme(int index) {
        if (index >= 0 && index < Theme.THEMES.length) {
            currentTheme = index;
        }
    }

    public static String[] getThemeNames() {
        String[] names = new String[Theme.THEMES.length];
        for (int i = 0; i < Theme.THEMES.length; i++) {
            names[i] = Theme.THEMES[i].name;
        }
        return names;
    }
}
