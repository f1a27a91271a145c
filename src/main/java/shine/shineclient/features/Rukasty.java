/*
 * Stores right- and left-hand position, rotation and scale offsets that RukastyMixin reads while
 * rendering first-person items, and fills them from named presets. The constructor applies the
 * initial preset field, so a new instance starts with the RusherHack numbers rather than the zero
 * field initialisers. getPresets lists the names applyPreset recognises, and preset records the
 * last name applied.
 */
package shine.shineclient.features;

public class Rukasty extends Feature {
    public String preset = "RusherHack";
    /**
     * Right-hand offsets; the mixin divides positions by 20 before translating, so posZ -2.0
     * shifts by 0.1, while rotations and scale are passed through unchanged.
     */
    public float posX = 0f, posY = 0f, posZ = 0f;
    public float rotX = 0f, rotY = 0f, rotZ = 0f;
    public float scale = 1.0f;
    /**
     * Left-hand counterparts, used when the mixin receives class_1268.field_5810 as the hand.
     */
    public float leftPosX = 0f, leftPosY = 0f, leftPosZ = 0f;
    public float leftRotX = 0f, leftRotY = 0f, leftRotZ = 0f;
    public float leftScale = 1.0f;

    public Rukasty() {
        super("Рукастый");
        hasSettings = true;
        applyPreset(preset);
    }

    /**
     * A name that matches no case leaves every offset at its current value, yet preset is still
     * set to that name.
     */
    public void applyPreset(String name) {
        switch (name) {
            case "RusherHack":
                // Правая рука: z=-2.0, y=-10 поворот
                posX = 0f; posY = 0f; posZ = -2.0f;
                rotX = 0f; rotY = -10f; rotZ = 0f;
                scale = 1.0f;
                // Левая рука: те же значения, поворот по y зеркальный
                leftPosX = 0f; leftPosY = 0f; leftPosZ = -2.0f;
                leftRotX = 0f; leftRotY = 10f; leftRotZ = 0f;
                leftScale = 1.0f;
                break;
            case "Smooth":
                // Плавный вид — между defaultом и рукастым
                posX = 1.0f; posY = 0f; posZ = 0f;
                rotX = -5f; rotY = 0f; rotZ = 2f;
                scale = 1.0f;
                leftPosX = -1.0f; leftPosY = 0f; leftPosZ = 0f;
                leftRotX = -5f; leftRotY = 0f; leftRotZ = -2f;
                leftScale = 1.0f;
                break;
            case "Low":
                // Оружие внизу, опущено
                posX = 0f; posY = 4.0f; posZ = 0f;
                rotX = 15f; rotY = 0f; rotZ = 0f;
                scale = 1.0f;
                leftPosX = 0f; leftPosY = 4.0f; leftPosZ = 0f;
                leftRotX = 15f; leftRotY = 0f; leftRotZ = 0f;
                leftScale = 1.0f;
                break;
            case "Wide":
                // Широкий обзор — руки в стороны
                posX = 3.0f; posY = 0f; posZ = 0f;
                rotX = 0f; rotY = 0f; rotZ = 0f;
                scale = 1.0f;
                leftPosX = -3.0f; leftPosY = 0f; leftPosZ = 0f;
                leftRotX = 0f; leftRotY = 0f; leftRotZ = 0f;
                leftScale = 1.0f;
                break;
            case "Default":
                posX = 0f; posY = 0f; posZ = 0f;
                rotX = 0f; rotY = 0f; rotZ = 0f;
                scale = 1.0f;
                leftPosX = 0f; leftPosY = 0f; leftPosZ = 0f;
                leftRotX = 0f; leftRotY = 0f; leftRotZ = 0f;
                leftScale = 1.0f;
                break;
        }
        preset = name;
    }

    /**
     * Builds a new array on each call; the names must match the case labels in applyPreset exactly
     * to have any effect.
     */
    public String[] getPresets() {
        return new String[]{"RusherHack", "Smooth", "Low", "Wide", "Default"};
    }
}
