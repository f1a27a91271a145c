/*
 * A callback that takes a primitive float, so no Float boxing occurs.
 */
package shine.shineclient.util;

public interface FloatConsumer {
    void accept(float f);
}
