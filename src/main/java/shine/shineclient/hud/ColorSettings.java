/*
 * Getter and setter pairs for a background flag and two int colours, one for text and one for the
 * background.
 */
package shine.shineclient.hud;

public interface ColorSettings {
    boolean getShowBackground();
    void setShowBackground(boolean b);
    int getTextColor();
    void setTextColor(int c);
    int getBgColor();
    void setBgColor(int c);
}
