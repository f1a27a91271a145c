/*
 * Plain toggle with no fields of its own beyond Feature's.
 */
package shine.shineclient.features;

public class FastTextureAtlas extends Feature {
    public FastTextureAtlas() { super("Fast Texture Atlas"); }
}
