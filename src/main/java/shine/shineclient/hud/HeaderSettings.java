/*
 * Getter and setter pairs for a header flag and the header's text.
 */
package shine.shineclient.hud;

public interface HeaderSettings {
    boolean getShowHeader();
    void setShowHeader(boolean v);
    String getHeaderText();
    void setHeaderText(String s);
}
