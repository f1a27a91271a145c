/*
 * Builds a settings screen for one Feature, laying out controls for whichever concrete feature
 * type it receives and persisting changes as they are made. method_25426 clears field_22791 and
 * field_22786, recenters on the screen width and calls build, which stacks rows top to bottom
 * through helper methods that each take the current y and return the y for the next row. Every
 * control handler changes a field on the feature and then calls method_25426 again, so labels and
 * captured values are rebuilt from the new state and build's closing ConfigManager.save() writes
 * the change. Key binding is a two-step flow: the bind row sets the binding flag, and the next key
 * reaching method_25404 is stored or cancelled.
 */
package shine.shineclient.gui;

import net.minecraft.class_2585;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

import shine.shineclient.config.ConfigManager;
import shine.shineclient.features.Animations;
import shine.shineclient.features.BetterHUD;
import shine.shineclient.features.BigItemsMod;
import shine.shineclient.features.BlockOverlay;
import shine.shineclient.features.BossBarMod;
import shine.shineclient.features.CleanF3;
import shine.shineclient.features.CreamyKeys;
import shine.shineclient.features.Feature;
import shine.shineclient.features.HandAnim;
import shine.shineclient.features.HitColorMod;
import shine.shineclient.features.HitSound;
import shine.shineclient.features.HitboxDisplay;
import shine.shineclient.features.NickHider;
import shine.shineclient.features.RenderTweaks;
import shine.shineclient.features.ScreenResolution;
import shine.shineclient.features.TNTTimeDisplay;
import shine.shineclient.features.ViewModelFeature;

public class FeatureSettingsScreen extends class_437 {

    /**
     * The feature whose public fields the controls read and write directly; the screen keeps no
     * copy of its values.
     */
    private final Feature feature;
    /**
     * Pixels the content is shifted up by; it only changes in method_25401, is never negative, and
     * has no upper limit.
     */
    private int scroll;
    private static final int CARD_W = 320;
    /**
     * Horizontal centre of the screen, recomputed on every rebuild so the layout follows width
     * changes.
     */
    private int cx;

    public FeatureSettingsScreen(Feature feature) {
        super(new class_2585("Settings"));
        this.feature = feature;
    }

    @Override
    protected void method_25426() {
        // Both lists are emptied before build adds controls again, so rebuilding after each click
        // replaces the previous controls instead of stacking duplicates on top of them.
        field_22791.clear();
        field_22786.clear();
        this.cx = field_22789 / 2;
        build();
    }

    private void build() {
        // The back button is added before the scroll offset is applied, so it stays at the
        // top-left while the rows scroll.
        method_25411(new StyledButton(10, 10, 56, 20, new class_2585("\u00a77\u2190 Back"), b -> field_22787.method_1507(new ShineMenuScreen())));
        // Rows start 48 pixels down, below the title drawn in method_25394, minus the scroll; with
        // scroll 40 the first row sits at y 8.
        int y = 48 - scroll;
        // Left edge that centres the 320-pixel card: with cx 240 the card spans x 80 to 400.
        int x = cx - CARD_W / 2;

        if (feature instanceof BlockOverlay) {
            BlockOverlay b = (BlockOverlay) feature;
            y = toggle(y, x, "Edges Only", b.edgesOnly, v -> b.edgesOnly = v);
            y = toggle(y, x, "Full Block", b.fullBlock, v -> b.fullBlock = v);
            y = toggle(y, x, "Through Walls", b.throughWalls, v -> b.throughWalls = v);
            // The modulo keeps a stored mode outside 0..3 from indexing past the label array, and
            // the handler wraps 3 back to 0; option does not rebuild by itself, so the handler
            // calls method_25426.
            y = option(y, x, "Mode", new String[]{"Modern", "Filled", "Glow", "Wireframe"}[b.mode % 4], () -> { b.mode = (b.mode + 1) % 4; method_25426(); });
            // Steps of 0.5 clamped to 0.5..5; dc rebuilds after the handler runs, so these lambdas
            // only change the value.
            y = dc(y, x, "Thickness", String.format("%.1f", b.thickness), () -> { b.thickness = Math.max(0.5f, b.thickness - 0.5f); }, () -> { b.thickness = Math.min(5f, b.thickness + 0.5f); });
            y = rgbControls(y, x, "Block", b.r, b.g, b.b, v -> b.r = v, v -> b.g = v, v -> b.b = v);
            // Stored as 0..1 and shown as a percentage; from 0.10 one minus gives 0.05, and
            // further presses stay at 0.05.
            y = dc(y, x, "Opacity", String.format("%.0f%%", b.a * 100), () -> { b.a = Math.max(0.05f, b.a - 0.05f); }, () -> { b.a = Math.min(1f, b.a + 0.05f); });
            // Passes preset+1 without wrapping; the label shows the stored preset plus one.
            y = option(y, x, "Preset", "\u00a7e" + (b.preset + 1), () -> { b.applyPreset(b.preset + 1); method_25426(); });
        } else if (feature instanceof Animations) {
            Animations a = (Animations) feature;
            y = toggle(y, x, "Smooth Inventory", a.smoothInventory, v -> a.smoothInventory = v);
            y = toggle(y, x, "Smooth Perspective", a.smoothPerspective, v -> a.smoothPerspective = v);
            y = option(y, x, "Inv Anim", a.invAnim.display, () -> {
                Animations.InvAnim[] ms = Animations.InvAnim.values();
                // Cycles through the enum in declaration order, wrapping from the last constant
                // back to the first.
                a.invAnim = ms[(a.invAnim.ordinal() + 1) % ms.length];
                method_25426();
            });
            y = dc(y, x, "Inv Speed", String.format("%.1f", a.invSpeed) + "x", () -> { a.invSpeed = Math.max(0.1f, a.invSpeed - 0.1f); }, () -> { a.invSpeed = Math.min(5f, a.invSpeed + 0.1f); });
            y = dc(y, x, "Cam Speed", String.format("%.1f", a.camSpeed) + "x", () -> { a.camSpeed = Math.max(0.1f, a.camSpeed - 0.1f); }, () -> { a.camSpeed = Math.min(5f, a.camSpeed + 0.1f); });
        } else if (feature instanceof RenderTweaks) {
            RenderTweaks r = (RenderTweaks) feature;
            y = toggle(y, x, "No Glow", r.noGlow, v -> r.noGlow = v);
            y = toggle(y, x, "Hide Anim", r.hideAnim, v -> r.hideAnim = v);
            y = toggle(y, x, "Small Totem", r.smallTotem, v -> r.smallTotem = v);
            // The scale row only appears, indented 10 pixels, while the toggle is on; since
            // toggling rebuilds, the row appears or disappears at once. This range runs from 0
            // while the shield scale below bottoms out at 0.1.
            if (r.smallTotem) y = dc(y, x + 10, "Totem Scale", String.format("%.1f", r.totemScale), () -> { r.totemScale = Math.max(0f, r.totemScale - 0.1f); }, () -> { r.totemScale = Math.min(1f, r.totemScale + 0.1f); });
            y = toggle(y, x, "Small Shield", r.smallShield, v -> r.smallShield = v);
            if (r.smallShield) y = dc(y, x + 10, "Shield Scale", String.format("%.1f", r.shieldScale), () -> { r.shieldScale = Math.max(0.1f, r.shieldScale - 0.1f); }, () -> { r.shieldScale = Math.min(1f, r.shieldScale + 0.1f); });
            y = toggle(y, x, "No Fire", r.noFire, v -> r.noFire = v);
        } else if (feature instanceof HitSound) {
            HitSound h = (HitSound) feature;
            // Both the label index and the next mode wrap on the length of MODE_NAMES.
            y = option(y, x, "Sound", HitSound.MODE_NAMES[h.mode % HitSound.MODE_NAMES.length], () -> { h.mode = (h.mode + 1) % HitSound.MODE_NAMES.length; method_25426(); });
            y = dc(y, x, "Volume", String.format("%.0f%%", h.volume * 100), () -> { h.volume = Math.max(0f, h.volume - 0.1f); }, () -> { h.volume = Math.min(2f, h.volume + 0.1f); });
        } else if (feature instanceof HitboxDisplay) {
            HitboxDisplay hd = (HitboxDisplay) feature;
            // Six shapes, with the same modulo guard and wrap as the block overlay mode.
            y = option(y, x, "Shape", new String[]{"Outline", "Filled", "Wireframe", "Corners", "Glow", "Vanilla"}[hd.shape % 6], () -> { hd.shape = (hd.shape + 1) % 6; method_25426(); });
            y = rgbControls(y, x, "Color", hd.r, hd.g, hd.b, v -> hd.r = v, v -> hd.g = v, v -> hd.b = v);
            y = dc(y, x, "Opacity", String.format("%.0f%%", hd.a * 100), () -> { hd.a = Math.max(0.05f, hd.a - 0.05f); }, () -> { hd.a = Math.min(1f, hd.a + 0.05f); });
        } else if (feature instanceof BigItemsMod) {
            BigItemsMod bi = (BigItemsMod) feature;
            // Quarter steps between 0.5x and 5x.
            y = dc(y, x, "Scale", String.format("%.1f", bi.scale) + "x", () -> { bi.scale = Math.max(0.5f, bi.scale - 0.25f); }, () -> { bi.scale = Math.min(5f, bi.scale + 0.25f); });
        } else if (feature instanceof ScreenResolution) {
            ScreenResolution s = (ScreenResolution) feature;
            y = option(y, x, "Ratio", s.aspectRatio, () -> {
                int ni = 0;
                // Finds the current ratio and takes the index after it; if nothing matches, ni
                // stays 0 and the click jumps to the first preset. With 3 presets and the current
                // at index 2, ni becomes 0.
                for (int i = 0; i < s.presets.length; i++) if (s.presets[i].equals(s.aspectRatio)) ni = (i + 1) % s.presets.length;
                s.aspectRatio = s.presets[ni];
                method_25426();
            });
        } else if (feature instanceof BossBarMod) {
            BossBarMod bb = (BossBarMod) feature;
            // Integer offsets in 5-pixel steps, clamped to -200..200.
            y = dc(y, x, "Y Offset", bb.yOffset + "px", () -> { bb.yOffset = Math.max(-200, bb.yOffset - 5); }, () -> { bb.yOffset = Math.min(200, bb.yOffset + 5); });
            y = dc(y, x, "X Offset", bb.xOffset + "px", () -> { bb.xOffset = Math.max(-200, bb.xOffset - 5); }, () -> { bb.xOffset = Math.min(200, bb.xOffset + 5); });
            y = toggle(y, x, "Hide BossBar", bb.hideBossBar, v -> bb.hideBossBar = v);
        } else if (feature instanceof HitColorMod) {
            HitColorMod hc = (HitColorMod) feature;
            y = rgbControls(y, x, "Color", hc.r, hc.g, hc.b, v -> hc.r = v, v -> hc.g = v, v -> hc.b = v);
            y = dc(y, x, "Opacity", String.format("%.0f%%", hc.a * 100), () -> { hc.a = Math.max(0.05f, hc.a - 0.05f); }, () -> { hc.a = Math.min(1f, hc.a + 0.05f); });
            y = toggle(y, x, "Solid Overlay", hc.overlayMode, v -> hc.overlayMode = v);
            y = toggle(y, x, "Color Armor", hc.colorArmor, v -> hc.colorArmor = v);
            // The label shows the stored preset name; the click picks the next name in getPresets
            // through the same search-and-wrap as the ratio selector, falling back to the first
            // entry when the current name is not listed.
            y = option(y, x, "Preset", hc.preset, () -> {
                String[] p = hc.getPresets();
                int ni = 0;
                for (int i = 0; i < p.length; i++) if (p[i].equals(hc.preset)) ni = (i + 1) % p.length;
                hc.applyPreset(p[ni]);
                method_25426();
            });
        } else if (feature instanceof CleanF3) {
            CleanF3 c = (CleanF3) feature;
            y = toggle(y, x, "Hide Right Panel", c.hideRight, v -> c.hideRight = v);
            y = toggle(y, x, "Hide System Info", c.hideSystem, v -> c.hideSystem = v);
            y = toggle(y, x, "Hide Entity Count", c.hideEntities, v -> c.hideEntities = v);
            y = toggle(y, x, "Hide Sound Info", c.hideSound, v -> c.hideSound = v);
            y = toggle(y, x, "Hide Server Info", c.hideServer, v -> c.hideServer = v);
            y = toggle(y, x, "Hide Pie Chart", c.hidePie, v -> c.hidePie = v);
        } else if (feature instanceof BetterHUD) {
            BetterHUD bh = (BetterHUD) feature;
            y = toggle(y, x, "\u0420\u045f\u0420\u00bb\u0420\u00b0\u0420\u0406\u0420\u0405\u0421\u2039\u0420\u2116 \u0421\u2021\u0420\u00b0\u0421\u201a", bh.smoothChat, v -> bh.smoothChat = v);
            y = toggle(y, x, "\u0420\u045f\u0420\u00bb\u0420\u00b0\u0420\u0406\u0420\u0405\u0421\u2039\u0420\u2116 \u0421\u201a\u0420\u00b0\u0420\u00b1", bh.smoothTab, v -> bh.smoothTab = v);
        } else if (feature instanceof HandAnim) {
            HandAnim ha = (HandAnim) feature;
            y = dc(y, x, "Intensity", String.format("%.1f", ha.intensity) + "x", () -> { ha.intensity = Math.max(0f, ha.intensity - 0.1f); }, () -> { ha.intensity = Math.min(2f, ha.intensity + 0.1f); });
        } else if (feature instanceof ViewModelFeature) {
            ViewModelFeature v = (ViewModelFeature) feature;
            y = option(y, x, "Preset", v.preset, () -> {
                String[][] p = ViewModelFeature.getPresets();
                int ni = 0;
                // Preset names are in column 0 of each row of the preset table, so the search
                // compares only that column.
                for (int i = 0; i < p.length; i++) if (p[i][0].equals(v.preset)) ni = (i + 1) % p.length;
                v.applyPreset(p[ni][0]);
                method_25426();
            });
            y = dc(y, x, "Scale", String.format("%.1f", v.scale) + "x", () -> { v.scale = Math.max(0f, v.scale - 0.1f); }, () -> { v.scale = Math.min(2f, v.scale + 0.1f); });
            y = dc(y, x, "Pos X", String.format("%.2f", v.posX), () -> { v.posX = Math.max(-2f, v.posX - 0.05f); }, () -> { v.posX = Math.min(2f, v.posX + 0.05f); });
            y = dc(y, x, "Pos Y", String.format("%.2f", v.posY), () -> { v.posY = Math.max(-2f, v.posY - 0.05f); }, () -> { v.posY = Math.min(2f, v.posY + 0.05f); });
            y = dc(y, x, "Pos Z", String.format("%.2f", v.posZ), () -> { v.posZ = Math.max(-2f, v.posZ - 0.05f); }, () -> { v.posZ = Math.min(2f, v.posZ + 0.05f); });
            // Rotations move 5 degrees per press within -180..180; the label shows whole degrees.
            y = dc(y, x, "Rot Main X", String.format("%.0f", v.rotMainX) + "\u00B0", () -> { v.rotMainX = Math.max(-180f, v.rotMainX - 5f); }, () -> { v.rotMainX = Math.min(180f, v.rotMainX + 5f); });
            y = dc(y, x, "Rot Main Y", String.format("%.0f", v.rotMainY) + "\u00B0", () -> { v.rotMainY = Math.max(-180f, v.rotMainY - 5f); }, () -> { v.rotMainY = Math.min(180f, v.rotMainY + 5f); });
            y = dc(y, x, "Rot Main Z", String.format("%.0f", v.rotMainZ) + "\u00B0", () -> { v.rotMainZ = Math.max(-180f, v.rotMainZ - 5f); }, () -> { v.rotMainZ = Math.min(180f, v.rotMainZ + 5f); });
            y = dc(y, x, "Rot Off X", String.format("%.0f", v.rotOffX) + "\u00B0", () -> { v.rotOffX = Math.max(-180f, v.rotOffX - 5f); }, () -> { v.rotOffX = Math.min(180f, v.rotOffX + 5f); });
            y = dc(y, x, "Rot Off Y", String.format("%.0f", v.rotOffY) + "\u00B0", () -> { v.rotOffY = Math.max(-180f, v.rotOffY - 5f); }, () -> { v.rotOffY = Math.min(180f, v.rotOffY + 5f); });
            y = dc(y, x, "Rot Off Z", String.format("%.0f", v.rotOffZ) + "\u00B0", () -> { v.rotOffZ = Math.max(-180f, v.rotOffZ - 5f); }, () -> { v.rotOffZ = Math.min(180f, v.rotOffZ + 5f); });
            y = toggle(y, x, "Arm Transform", v.armEnabled, b -> v.armEnabled = b);
            // Arm rows exist only while Arm Transform is on, indented 10 pixels to show they
            // belong to it.
            if (v.armEnabled) {
                y = dc(y, x + 10, "Arm Pos X", String.format("%.2f", v.armPosX), () -> { v.armPosX = Math.max(-2f, v.armPosX - 0.05f); }, () -> { v.armPosX = Math.min(2f, v.armPosX + 0.05f); });
                y = dc(y, x + 10, "Arm Pos Y", String.format("%.2f", v.armPosY), () -> { v.armPosY = Math.max(-2f, v.armPosY - 0.05f); }, () -> { v.armPosY = Math.min(2f, v.armPosY + 0.05f); });
                y = dc(y, x + 10, "Arm Pos Z", String.format("%.2f", v.armPosZ), () -> { v.armPosZ = Math.max(-2f, v.armPosZ - 0.05f); }, () -> { v.armPosZ = Math.min(2f, v.armPosZ + 0.05f); });
                y = dc(y, x + 10, "Arm Rot X", String.format("%.0f", v.armRotX) + "\u00B0", () -> { v.armRotX = Math.max(-180f, v.armRotX - 5f); }, () -> { v.armRotX = Math.min(180f, v.armRotX + 5f); });
                y = dc(y, x + 10, "Arm Rot Y", String.format("%.0f", v.armRotY) + "\u00B0", () -> { v.armRotY = Math.max(-180f, v.armRotY - 5f); }, () -> { v.armRotY = Math.min(180f, v.armRotY + 5f); });
                y = dc(y, x + 10, "Arm Rot Z", String.format("%.0f", v.armRotZ) + "\u00B0", () -> { v.armRotZ = Math.max(-180f, v.armRotZ - 5f); }, () -> { v.armRotZ = Math.min(180f, v.armRotZ + 5f); });
            }
            y = toggle(y, x, "Special", v.specialEnabled, b -> v.specialEnabled = b);
            // As with the arm rows, these two toggles are shown only while Special is on.
            if (v.specialEnabled) {
                y = toggle(y, x + 10, "No Hands", v.noHands, b -> v.noHands = b);
                y = toggle(y, x + 10, "Show Hands F1", v.handsF1, b -> v.handsF1 = b);
            }
        } else if (feature instanceof CreamyKeys) {
            CreamyKeys c = (CreamyKeys) feature;
            String[] packs = CreamyKeys.KEYBOARD_PACKS;
            String[] names = CreamyKeys.PACK_DISPLAY;
            int pi = 0;
            // Keeps the last pack that matches the primary choice; with no match pi stays 0 and
            // the first pack name is shown.
            for (int i = 0; i < packs.length; i++) if (packs[i].equals(c.keyboardPrimary)) pi = i;
            // The loop variable is reassigned, so a final copy is needed for the lambda to capture
            // it.
            final int ppi = pi;
            y = option(y, x, "Keyboard 1", names[pi], () -> {
                // Advances to the pack after the one shown and plays it straight away through
                // testPrimary before rebuilding.
                c.keyboardPrimary = packs[(ppi + 1) % packs.length];
                c.testPrimary();
                method_25426();
            });
            int si = 0;
            for (int i = 0; i < packs.length; i++) if (packs[i].equals(c.keyboardSecondary)) si = i;
            final int ssi = si;
            y = option(y, x, "Keyboard 2", names[si], () -> {
                c.keyboardSecondary = packs[(ssi + 1) % packs.length];
                c.testSecondary();
                method_25426();
            });
            // Test buttons only play sounds and do not rebuild, since no value changes.
            y = option(y, x, "Test Key", "\u25b6", () -> c.testPrimary());
            y = option(y, x, "Test Mouse", "\u25b6", () -> c.testSecondary());
            y = toggle(y, x, "Key Sounds", c.keySoundsEnabled, v -> c.keySoundsEnabled = v);
            y = toggle(y, x, "Mouse Keys", c.mouseSoundsEnabled, v -> c.mouseSoundsEnabled = v);
            y = toggle(y, x, "All Keys", c.allKeys, v -> c.allKeys = v);
            y = dc(y, x, "Volume", String.format("%.0f%%", c.volume * 100), () -> { c.volume = Math.max(0.05f, c.volume - 0.05f); }, () -> { c.volume = Math.min(1f, c.volume + 0.05f); });
            // Integer factor from 1x to 8x in steps of 1.
            y = dc(y, x, "Amplify", c.amplify + "x", () -> { c.amplify = Math.max(1, c.amplify - 1); }, () -> { c.amplify = Math.min(8, c.amplify + 1); });
        } else if (feature instanceof TNTTimeDisplay) {
            // Info rows carry text only; their handler does nothing.
            y = info(y, x, "Shows remaining fuse time above lit TNT");
        } else if (feature instanceof NickHider) {
            y = info(y, x, "Hides player nametags from view");
        }

        // The bind row always comes last, after whatever rows the feature type produced, including
        // none for types with no branch.
        bindControl(y, x);
        // Runs on every rebuild, including the first open, scrolling and each control change, so
        // changes are written without a separate save step.
        ConfigManager.save();
    }

    /**
     * Adds a full-width label button and a switch placed 46 pixels from the right edge; both flip
     * the value captured when the row was built, which stays correct only because every click
     * rebuilds the screen.
     */
    private int toggle(int y, int x, String label, boolean v, java.util.function.Consumer<Boolean> set) {
        method_25411(new StyledButton(x, y, CARD_W, 22, new class_2585("\u00a77" + label), b -> { set.accept(!v); method_25426(); }));
        method_25411(new ToggleSwitchWidget(x + CARD_W - 46, y + 3, v, () -> { set.accept(!v); method_25426(); }));
        // Toggle, option, bind and info rows are 22 pixels high with 6 pixels of gap, giving a
        // 28-pixel step.
        return y + 28;
    }

    private int option(int y, int x, String label, String v, Runnable onClick) {
        // An empty label drops the "label: " prefix, leaving only the value in white.
        method_25411(new StyledButton(x, y, CARD_W, 22, new class_2585("\u00a77" + (label.isEmpty() ? "" : label + ": ") + "\u00a7f" + v), b -> onClick.run()));
        return y + 28;
    }

    /**
     * Lays out a minus button, a centre label and a plus button across the card; dec and inc only
     * change the value, and the rebuild is done here.
     */
    private int dc(int y, int x, String label, String v, Runnable dec, Runnable inc) {
        method_25411(new StyledButton(x, y, 36, 20, new class_2585("\u00a7c\u2212"), b -> { dec.run(); method_25426(); }));
        // The middle button only shows the label and value; its handler is empty.
        method_25411(new StyledButton(x + 40, y, CARD_W - 80, 20, new class_2585("\u00a77" + label + ": \u00a7f" + v), b -> {}));
        method_25411(new StyledButton(x + CARD_W - 36, y, 36, 20, new class_2585("\u00a7a+"), b -> { inc.run(); method_25426(); }));
        // These rows are 20 pixels high with a 26-pixel step, slightly tighter than the 28 used
        // elsewhere.
        return y + 26;
    }

    /**
     * Draws two rows of three channel buttons for a colour stored as 0..1 floats: the top row
     * lowers a channel by 0.05 down to 0, the bottom row raises it by 0.05 up to 1.
     */
    private int rgbControls(int y, int x, String label, float r, float g, float b, java.util.function.Consumer<Float> sr, java.util.function.Consumer<Float> sg, java.util.function.Consumer<Float> sb) {
        // Three columns with two 6-pixel gaps: (320 - 12) / 3 = 102, so the columns start at x,
        // x+108 and x+216.
        int w = (CARD_W - 12) / 3;
        // The top label shows the current channel on a 0..255 scale; r = 0.5 shows "R 128", since
        // 127.5 rounds half up.
        method_25411(new StyledButton(x, y, w, 18, new class_2585("§cR " + String.format("%.0f", r * 255)), b2 -> { sr.accept(Math.max(0f, r - 0.05f)); method_25426(); }));
        method_25411(new StyledButton(x + w + 6, y, w, 18, new class_2585("§aG " + String.format("%.0f", g * 255)), b2 -> { sg.accept(Math.max(0f, g - 0.05f)); method_25426(); }));
        method_25411(new StyledButton(x + (w + 6) * 2, y, w, 18, new class_2585("§9B " + String.format("%.0f", b * 255)), b2 -> { sb.accept(Math.max(0f, b - 0.05f)); method_25426(); }));
        y += 22;
        // The bottom label shows the channel times 255 plus 25, capped at 255; r = 0.5 shows "R
        // 153", and r = 1 shows "R 255".
        method_25411(new StyledButton(x, y, w, 18, new class_2585("§cR " + String.format("%.0f", Math.min(255f, r * 255 + 25))), b2 -> { sr.accept(Math.min(1f, r + 0.05f)); method_25426(); }));
        method_25411(new StyledButton(x + w + 6, y, w, 18, new class_2585("§aG " + String.format("%.0f", Math.min(255f, g * 255 + 25))), b2 -> { sg.accept(Math.min(1f, g + 0.05f)); method_25426(); }));
        method_25411(new StyledButton(x + (w + 6) * 2, y, w, 18, new class_2585("§9B " + String.format("%.0f", Math.min(255f, b * 255 + 25))), b2 -> { sb.accept(Math.min(1f, b + 0.05f)); method_25426(); }));
        // Both rows together move y down by 46: 22 between the rows, then 24 after the second row.
        return y + 24;
    }

    /**
     * Kept as a field so it survives the rebuilds triggered by clicks; true means the next key
     * press becomes the bind.
     */
    private boolean binding;

    private int bindControl(int y, int x) {
        // While waiting, the label prompts for a key. Otherwise a positive keyBind is shown by the
        // name from the class_3675 lookup, and zero or a negative value shows None.
        String keyText = binding ? "\u00a7aPress a key..." : (feature.keyBind > 0 ? "\u00a7f" + class_3675.method_15985(feature.keyBind, 0).method_27445().method_10851() : "\u00a78None");
        // Clicking again while waiting turns binding back off without changing the key.
        method_25411(new StyledButton(x, y, CARD_W, 22, new class_2585("\u00a77Bind: " + keyText), b -> { binding = !binding; method_25426(); }));
        return y + 28;
    }

    private int info(int y, int x, String text) {
        method_25411(new StyledButton(x, y, CARD_W, 22, new class_2585("\u00a78" + text), b -> {}));
        return y + 28;
    }

    @Override
    public void method_25394(class_4587 m, int mx, int my, float pt) {
        Theme th = ThemeManager.getTheme();
        // Background fill across the whole screen, then a one-pixel accent line along the top
        // edge.
        method_25294(m, 0, 0, field_22789, field_22790, th.bg);
        method_25294(m, 0, 0, field_22789, 1, th.accent);
        // Title and caption start at x 74, to the right of the back button, which spans x 10 to
        // 66.
        field_22793.method_1729(m, "§b§l" + feature.name, 74, 16, 0xFFFFFFFF);
        field_22793.method_1729(m, "\u00a78Settings", 74, 30, th.textSecondary);
        // The parent draws afterwards, so the registered buttons are painted over the background
        // fill.
        super.method_25394(m, mx, my, pt);
    }

    @Override
    public boolean method_25421() { return false; }

    @Override
    public boolean method_25404(int k, int s, int w) {
        // While binding, every key is consumed here and never reaches the close keys below, so
        // Escape cancels the bind instead of closing the screen.
        if (binding) {
            if (k == GLFW.GLFW_KEY_ESCAPE) {
                binding = false;
            } else {
                // Any key code other than Escape becomes the bind and is saved at once; the
                // rebuild below then saves again through build.
                feature.keyBind = k;
                binding = false;
                ConfigManager.save();
            }
            method_25426();
            return true;
        }
        // Outside binding, right shift or Escape calls method_25419; every other key goes to the
        // parent.
        if (k == GLFW.GLFW_KEY_RIGHT_SHIFT || k == GLFW.GLFW_KEY_ESCAPE) { method_25419(); return true; }
        return super.method_25404(k, s, w);
    }

    @Override
    public boolean method_25401(double mx, double my, double a) {
        // Each wheel unit moves content 20 pixels; a = -1 raises scroll by 20, and the clamp stops
        // scrolling above the first row.
        scroll = Math.max(0, scroll - (int) (a * 20));
        // Positions are worked out only in build, so scrolling has to rebuild the layout to move
        // the rows.
        method_25426();
        return true;
    }
}
