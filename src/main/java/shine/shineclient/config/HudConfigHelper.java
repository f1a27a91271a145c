/*
 * Copies the extra settings that HUD interfaces add, in both directions between a HUDElement and a
 * Gson JsonObject. The color, scale, header and armor interfaces each have their own fixed
 * property names. An element implementing several of them gets all of those properties. Saving
 * writes every property for each implemented interface. Loading sets only the properties present
 * in the object, so absent keys leave the element's current values in place.
 */
package shine.shineclient.config;

import com.google.gson.JsonObject;

import shine.shineclient.hud.ArmorSettings;
import shine.shineclient.hud.ColorSettings;
import shine.shineclient.hud.HUDElement;
import shine.shineclient.hud.HeaderSettings;
import shine.shineclient.hud.ScaleSettings;

public class HudConfigHelper {

    /** Save type-specific extra fields that HUDElement base doesn't know about. */
    public static void saveExtraFields(JsonObject obj, HUDElement element) {
        // These are independent checks, not else-if, so an element that is both ColorSettings and
        // ScaleSettings gets both sets of properties.
        if (element instanceof ColorSettings) {
            obj.addProperty("showBackground", ((ColorSettings) element).getShowBackground());
            obj.addProperty("bgColor",        ((ColorSettings) element).getBgColor());
            obj.addProperty("textColor",      ((ColorSettings) element).getTextColor());
        }
        if (element instanceof ScaleSettings) {
            obj.addProperty("scale", ((ScaleSettings) element).getScale());
        }
        if (element instanceof HeaderSettings) {
            obj.addProperty("showHeader",  ((HeaderSettings) element).getShowHeader());
            obj.addProperty("headerText",  ((HeaderSettings) element).getHeaderText());
        }
        if (element instanceof ArmorSettings) {
            obj.addProperty("showNumbers",  ((ArmorSettings) element).getShowNumbers());
            // The key names written here must match the names read in loadExtraFields exactly, or
            // the value is silently ignored on load.
            obj.addProperty("vertical",     ((ArmorSettings) element).isVertical());
            obj.addProperty("hideMainHand", ((ArmorSettings) element).getHideMainHand());
        }
    }

    /**
     * A present key holding the wrong JSON type makes the Gson getter throw, which is not caught
     * here. Settings applied before that key stay applied.
     */
    public static void loadExtraFields(JsonObject obj, HUDElement element) {
        if (element instanceof ColorSettings) {
            if (obj.has("showBackground"))
                ((ColorSettings) element).setShowBackground(obj.get("showBackground").getAsBoolean());
            if (obj.has("bgColor"))
                ((ColorSettings) element).setBgColor(obj.get("bgColor").getAsInt());
            if (obj.has("textColor"))
                ((ColorSettings) element).setTextColor(obj.get("textColor").getAsInt());
        }
        if (element instanceof ScaleSettings) {
            if (obj.has("scale"))
                ((ScaleSettings) element).setScale(obj.get("scale").getAsFloat());
        }
        if (element instanceof HeaderSettings) {
            if (obj.has("showHeader"))
                ((HeaderSettings) element).setShowHeader(obj.get("showHeader").getAsBoolean());
            if (obj.has("headerText"))
                ((HeaderSettings) element).setHeaderText(obj.get("headerText").getAsString());
        }
        if (element instanceof ArmorSettings) {
            if (obj.has("showNumbers"))
                ((ArmorSettings) element).setShowNumbers(obj.get("showNumbers").getAsBoolean());
            if (obj.has("vertical"))
                ((ArmorSettings) element).setVertical(obj.get("vertical").getAsBoolean());
            if (obj.has("hideMainHand"))
                ((ArmorSettings) element).setHideMainHand(obj.get("hideMainHand").getAsBoolean());
        }
    }
}
