/*
 * Three boolean settings exposed as getter and setter pairs, which ArmorStatusMod backs with its
 * public fields.
 */
package shine.shineclient.hud;

public interface ArmorSettings {
    boolean getShowNumbers();
    void setShowNumbers(boolean show);
    boolean isVertical();
    void setVertical(boolean v);
    boolean getHideMainHand();
    void setHideMainHand(boolean h);
}
