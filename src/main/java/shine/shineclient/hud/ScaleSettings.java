/*
 * Declares a float scale getter and setter for implementers to provide.
 */
package shine.shineclient.hud;

public interface ScaleSettings {
    float getScale();
    void setScale(float v);
}
