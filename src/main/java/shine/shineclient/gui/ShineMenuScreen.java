/*
 * Builds and draws a sidebar menu screen with six pages: a searchable list of features, HUD
 * elements or optimizations, a theme picker, a configuration-folder and profile manager, and an
 * about page. method_25426 rebuilds every widget from the current page, scroll and search text,
 * and most actions (page switch, toggle, scroll, theme or profile change) call it again rather
 * than patching widgets in place. The list pages share one row layout (44 - scroll, 32 px pitch)
 * across addItems, renderRows, renderNames, click handling and scroll limits, so all of them must
 * step rows the same way. Rendering hides buttons that are filtered or out of range, then repaints
 * the header over scrolled content.
 */
package shine.shineclient.gui;

import java.awt.Desktop;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2585;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

import shine.shineclient.ShineClientMod;
import shine.shineclient.config.ConfigManager;
import shine.shineclient.features.Ambience;
import shine.shineclient.features.Feature;
import shine.shineclient.features.JumpCircle;
import shine.shineclient.hud.HUDElement;

public class ShineMenuScreen extends class_437 {
    /**
     * Index 0 to 5 into ICONS, TITLES and SUB; pages 0 to 2 are list pages, 3 themes, 4
     * configurations, 5 about.
     */
    private int page = 0;
    /**
     * Starts at -1 so the first rebuild counts as a page change and resets scroll and search.
     */
    private int lastPage = -1;
    private int scroll = 0;
    private class_342 searchField;
    private class_342 pathField;
    private class_342 profileField;
    /**
     * Survives rebuilds; the search field is recreated each time and refilled from this value.
     */
    private String searchText = "";
    /**
     * msgTimer counts render frames; a message shows for 80 frames after showMsg.
     */
    private String msg; private int msgTimer;
    /**
     * Shared x of the settings button and toggle column, computed in method_25426 and reused by
     * renderNames for the description column.
     */
    private int ctrlX;
    /**
     * Rebuilt with the widgets; render walks it to set each list control's visibility.
     */
    private final List<ControlRef> controls = new ArrayList<>();

    private static final int SIDEBAR_W = 40;
    private static final int ROW_H = 30;
    private static final String[] ICONS = {"★","◈","⚡","◉","⚙","ℹ"};
    private static final String[] TITLES = {"Features","HUD Elements","Optimization","Themes","Configurations","About"};
    private static final String[] SUB = {"Toggle features on or off","Manage on-screen widgets","Performance tweaks","Visual style selector","Shareable profiles","Shine Client v2.0"};

    /**
     * Keyed by the exact display name; renderNames draws nothing extra for names without an entry.
     */
    private static final Map<String, String> DESCS = new HashMap<>();
    static {
        DESCS.put("Fullbright","permanent night vision effect without potions");
        DESCS.put("Toggle Sprint","auto sprint and auto sneak toggle");
        DESCS.put("Block Overlay","highlight target block with custom color");
        DESCS.put("Hitbox Display","show accurate hitboxes for all entities");
        DESCS.put("Item Physics","realistic item drop rotation and bobbing");
        DESCS.put("Big Items","scale up dropped item sizes");
        DESCS.put("Scoreboard","enable scoreboard repositioning in edit mode");
        DESCS.put("Totem Counter","counts totems in your inventory");
        DESCS.put("Hitbox Helper","slightly expand target entity hitbox");
        DESCS.put("BossBar","move or hide the boss health bar");
        DESCS.put("HitColor","custom damage tint color on entities");
        DESCS.put("2dItems","render dropped items as 2D sprites");
        DESCS.put("Animations","smooth inventory and perspective anims");
        DESCS.put("Hit Sound","play custom sounds on each hit");
        DESCS.put("Render Tweaks","toggle small shield, totem, and effects");
        DESCS.put("Clean F3","remove clutter from the F3 debug screen");
        DESCS.put("CreamyKeys","real mechanical keyboard sound packs for typing and mouse clicks");
        DESCS.put("Shield Status","show shield cooldown for self and enemy");
        DESCS.put("No Walk Anim","disable player walking arm animation");
        DESCS.put("HitAnim","knockback body rotation on every hit");
        DESCS.put("HandAnim","smooth swing arc and improved eating animation");
        DESCS.put("View Model","custom hand position, rotation and scale");
        DESCS.put("TNT Timer","show countdown above primed TNT");
        DESCS.put("Nick Hider","hide all player nametags");
        DESCS.put("Cull Particles","hide particles behind the player view");
        DESCS.put("Screen Resolution","force custom aspect ratio");
        DESCS.put("Hand Aspect Adjust","fix hand model aspect ratio");
        DESCS.put("No Sky","remove sky and fog rendering");
        DESCS.put("No Explosion Sounds","mute all explosion sound effects");
        DESCS.put("No Thunder Sounds","mute thunder and weather sounds");
        DESCS.put("Fast Texture Atlas","optimize texture stitching speed");
        DESCS.put("Keystrokes","on-screen WASD key press display");
        DESCS.put("CPS","show clicks per second counter");
        DESCS.put("Stopwatch","simple in-game stopwatch timer");
        DESCS.put("Potion Effects","compact potion effect status display");
        DESCS.put("Armor Status","show armor durability and status");
        DESCS.put("Coordinates","display XYZ and direction on screen");
        DESCS.put("Direction","show cardinal direction indicator");
        DESCS.put("Server IP","display current server address");
        DESCS.put("Memory","show RAM usage and allocation");
        DESCS.put("FPS","display frames per second counter");
        DESCS.put("Speed","measure and display movement speed");
        DESCS.put("Saturation","display food saturation level");
        DESCS.put("Ping","show current server ping in ms");
        DESCS.put("Time","display in-game time of day");
        DESCS.put("Reach Display","show distance to target block");
        DESCS.put("Combo Counter","count consecutive player hits");
        DESCS.put("Item Counter","count items in selected hotbar slot");
        DESCS.put("Scoreboard HUD","drag and reposition the server scoreboard");
        DESCS.put("XW Helper","item cooldowns with progress bars (XW Helper)");
    }

    public ShineMenuScreen() { super(new class_2585("Shine Client")); }

    @Override
    protected void method_25426() {
        // Every widget is discarded and recreated, so fields holding old widgets are cleared too.
        field_22791.clear(); field_22786.clear(); controls.clear();
        searchField = null; pathField = null; profileField = null;
        // Scroll and search only reset on a real page change; rebuilds on the same page keep them.
        if (page != lastPage) { scroll = 0; searchText = ""; lastPage = page; }
        int cx = SIDEBAR_W + 16;
        int nw = 0;
        // getPageArrays fills only the current page's slot, so only its names set the column; on
        // pages 3 to 5 nw stays 0.
        for (Object[] list : getPageArrays()) {
            if (list == null) continue;
            for (Object o : list) {
                String n = (o instanceof Feature) ? ((Feature)o).name : ((HUDElement)o).name;
                nw = Math.max(nw, field_22793.method_1727(n));
            }
        }
        // controls start right after the widest name on the page
        ctrlX = cx + 10 + nw + 12;
        // Sidebar buttons sit 38 px apart from y 42; each click switches page and rebuilds, and
        // the current page gets an accent bar.
        for (int i = 0; i < ICONS.length; i++) {
            final int p = i;
            StyledButton b = method_25411(new StyledButton(0, 42 + i * 38, SIDEBAR_W, 34, new class_2585(ICONS[i]), btn -> { page = p; method_25426(); }).setGhost());
            if (i == page) b.setAccentBar();
        }
        // Turns on HUD edit mode and closes the menu; the call through field_22787.field_1729 runs
        // only when field_22787 is non-null.
        method_25411(new StyledButton(0, field_22790 - 52, SIDEBAR_W, 22, new class_2585("E"), btn -> { ShineClientMod.getInstance().hudManager.editMode = true; method_25419(); if (field_22787 != null) field_22787.field_1729.method_1610(); }).setGhost()).setAccentColor(0xFFFFFFFF);
        method_25411(new StyledButton(0, field_22790 - 26, SIDEBAR_W, 22, new class_2585("✖"), btn -> method_25419()).setGhost()).setAccentColor(0xFF6B7280);
        if (page <= 2) {
            // Search field is placed relative to the content width. Example: field_22789 of 400
            // gives sw = 328, x = 56 + 208 = 264 and a width of min(180, 88) = 88.
            int sw = field_22789 - cx - 16;
            searchField = new class_342(field_22793, cx + Math.min(240, sw - 120), 12, Math.min(180, sw - 240), 16, class_2585.field_24366);
            // Input is capped at 32 characters; the stored search text is written back so a
            // rebuild keeps the filter.
            searchField.method_1880(32);
            if (!searchText.isEmpty()) searchField.method_1852(searchText);
            field_22786.add(searchField);
        }
        if (page <= 2) addItems();
        else if (page == 3) addThemes();
        else if (page == 4) addConfigs();
    }

    /**
     * Links a list control to its row's name and its y at build time so render can hide it when
     * filtered or out of range.
     */
    private static class ControlRef { class_339 btn; String name; int y0; ControlRef(class_339 b, String n, int y) { btn=b; name=n; y0=y; } }

    private Object[][] getPageArrays() {
        // Only the slot for the current page is filled; method_25426 uses this to measure the
        // widest name.
        return new Object[][]{ page==0?ShineClientMod.getInstance().featureManager.getAll():null, page==1?ShineClientMod.getInstance().hudManager.elements.toArray():null, page==2?ShineClientMod.getInstance().featureManager.getOptimization():null };
    }

    private void addItems() {
        Object[] list = null;
        if (page == 0) list = ShineClientMod.getInstance().featureManager.getAll();
        else if (page == 1) list = ShineClientMod.getInstance().hudManager.elements.toArray();
        else if (page == 2) list = ShineClientMod.getInstance().featureManager.getOptimization();
        if (list == null) return;
        // Rows start at 44, just below the header, shifted up by the scroll offset; each takes
        // ROW_H + 2 = 32 px.
        int y = 44 - scroll;
        for (Object o : list) {
            String name = (o instanceof Feature) ? ((Feature)o).name : ((HUDElement)o).name;
            boolean hs = (o instanceof Feature) ? ((Feature)o).hasSettings : ((HUDElement)o).hasSettings;
            boolean en = (o instanceof Feature) ? ((Feature)o).enabled : ((HUDElement)o).enabled;
            // The gear opens a settings screen chosen by type: Ambience and JumpCircle get their
            // own screens, other features a generic one, and anything else is treated as a HUD
            // element.
            if (hs) controls.add(new ControlRef(method_25411(new StyledButton(ctrlX, y + 5, 20, 18, new class_2585("§7⚙"), b -> field_22787.method_1507(o instanceof Ambience ? new AmbienceSettingsScreen((Ambience)o) : (o instanceof JumpCircle ? new JumpCircleSettingsScreen((JumpCircle)o) : (o instanceof Feature ? new FeatureSettingsScreen((Feature)o) : new HUDSettingsScreen((HUDElement)o)))))), name, y));
            // Features toggle through toggle(); HUD elements flip their flag directly. Both then
            // save the config and rebuild so the switch shows the new state.
            Runnable cb = (o instanceof Feature) ? (() -> { ((Feature)o).toggle(); ConfigManager.save(); method_25426(); }) : (() -> { ((HUDElement)o).enabled = !((HUDElement)o).enabled; ConfigManager.save(); method_25426(); });
            // Every row gets a toggle 24 px right of the gear slot, whether or not a gear was
            // added.
            controls.add(new ControlRef(method_25411(new ToggleSwitchWidget(ctrlX + 24, y + 6, en, cb)), name, y));
            y += ROW_H + 2;
        }
    }

    private void addThemes() {
        // Theme grid is centred in the area right of the sidebar.
        int scx = (SIDEBAR_W + field_22789) / 2;
        int tw = Math.min(260, field_22789 - SIDEBAR_W - 40);
        int tx = scx - tw / 2;
        int y = 44 - scroll;
        String[] names = ThemeManager.getThemeNames();
        // Example: field_22789 of 400 gives tw = min(260, 320) = 260, cols = 320 / 140 = 2 and bw
        // = (260 - 6) / 2 = 127; items run left to right, 28 px per row.
        int cols = Math.max(1, (field_22789 - SIDEBAR_W - 40) / 140);
        int bw = (tw - (cols-1)*6) / cols;
        for (int i = 0; i < names.length; i++) {
            int idx = i;
            boolean sel = (i == ThemeManager.getCurrentIndex());
            int col = i % cols;
            int row = i / cols;
            // Selecting a theme applies it, saves the index and rebuilds so the accent bar moves
            // to the new choice.
            StyledButton b = method_25411(new StyledButton(tx + col * (bw + 6), y + row * 28, bw, 22, new class_2585("§f" + names[i]), btn -> { ThemeManager.setTheme(idx); ConfigManager.saveTheme(idx); method_25426(); }));
            if (sel) b.setAccentBar().setAccentColor(ThemeManager.getTheme().accent);
        }
    }

    private void addConfigs() {
        int scx = (SIDEBAR_W + field_22789) / 2;
        int tw = Math.min(280, field_22789 - SIDEBAR_W - 40);
        int tx = scx - tw / 2;
        int y = 44 - scroll;
        // Three buttons per row with 3 px gaps share the width; e.g. tw 280 gives bw = 91.
        int bw = (tw - 6) / 3;
        pathField = new class_342(field_22793, tx, y + 14, tw, 18, class_2585.field_24366);
        pathField.method_1880(260);
        // Shows the stored folder when one is set, otherwise the absolute path from getConfigDir.
        pathField.method_1852(!ConfigManager.configDir.isEmpty() ? ConfigManager.configDir : ConfigManager.getConfigDir().getAbsolutePath());
        field_22786.add(pathField);
        y += 38;
        // Blank input is ignored; otherwise the folder changes and the screen rebuilds.
        method_25411(new StyledButton(tx, y, bw, 18, new class_2585("§aApply"), b -> { String p = pathField.method_1882().trim(); if (!p.isEmpty()) { ConfigManager.setConfigDir(p); method_25426(); } }));
        method_25411(new StyledButton(tx + bw + 3, y, bw, 18, new class_2585("§eOpen"), b -> openInExplorer(ConfigManager.getConfigDir().getAbsolutePath())));
        // Resetting passes an empty string to setConfigDir.
        method_25411(new StyledButton(tx + (bw+3)*2, y, bw, 18, new class_2585("§7Reset"), b -> { ConfigManager.setConfigDir(""); method_25426(); }));
        y += 28;
        profileField = new class_342(this.field_22793, tx, y + 14, tw, 18, class_2585.field_24366);
        profileField.method_1880(32);
        // The profile named default shows as a blank field.
        profileField.method_1852(ConfigManager.currentProfile.equals("default") ? "" : ConfigManager.currentProfile);
        field_22786.add(profileField);
        y += 38;
        method_25411(new StyledButton(tx, y, bw, 18, new class_2585("§aSave"), b -> { String n = profileField.method_1882().trim(); if (!n.isEmpty()) { ConfigManager.saveProfile(n); showMsg("§aSaved " + n); method_25426(); } }));
        method_25411(new StyledButton(tx + bw + 3, y, bw, 18, new class_2585("§eLoad"), b -> { String n = profileField.method_1882().trim(); if (!n.isEmpty()) { ConfigManager.loadProfile(n); showMsg("§aLoaded " + n); method_25426(); } }));
        // Deleting needs a non-blank name other than default and clears the field afterwards.
        method_25411(new StyledButton(tx + (bw+3)*2, y, bw, 18, new class_2585("§cDel"), b -> { String n = profileField.method_1882().trim(); if (!n.isEmpty() && !"default".equals(n)) { ConfigManager.deleteProfile(n); showMsg("§cDeleted " + n); profileField.method_1852(""); method_25426(); } }));
        y += 34;
        List<String> profiles = ConfigManager.listProfiles();
        // The current profile is put first when listProfiles does not include it, so it can still
        // be reloaded.
        if (!profiles.contains(ConfigManager.currentProfile)) profiles.add(0, ConfigManager.currentProfile);
        for (String p : profiles) {
            boolean cur = p.equals(ConfigManager.currentProfile);
            // Each profile row loads that profile on click; the current one is marked with a
            // filled circle.
            method_25411(new StyledButton(tx, y, tw, 20, new class_2585((cur ? "§b◉ " : "○ ") + "§f" + p), b -> { ConfigManager.loadProfile(p); showMsg("§aLoaded " + p); method_25426(); })).setAccentBar();
            y += 24;
        }
    }

    private boolean searchFilter(String name) {
        // True means hide: a row is filtered only when search text exists and the name does not
        // contain it, ignoring case.
        return !searchText.isEmpty() && !name.toLowerCase().contains(searchText.toLowerCase());
    }

    private void showMsg(String m) { msg = m; msgTimer = 80; }

    @Override
    public void method_25394(class_4587 ms, int mx, int my, float delta) {
        Theme t = ThemeManager.getTheme();
        // The screen paints its own background, sidebar and a 1 px accent divider, since the
        // overrides below skip the default background.
        method_25294(ms, 0, 0, field_22789, field_22790, t.bg);
        method_25294(ms, 0, 0, SIDEBAR_W, field_22790, t.sidebar);
        method_25294(ms, SIDEBAR_W, 0, SIDEBAR_W + 1, field_22790, t.accent);
        int cx = SIDEBAR_W + 16;
        int cw = field_22789 - cx - 16;
        if (page == 5) renderAbout(ms, cx, cw, t);
        else { renderRows(ms, mx, my, cx, cw, t); if (page <= 2) renderNames(ms, cx, t); }
        if (page <= 2) {
            // hide controls that are filtered out or scrolled off the list area
            for (ControlRef cr : controls) {
                boolean sf = searchFilter(cr.name);
                // A control is shown only if its row passes the search and its top lies between 44
                // and field_22790.
                boolean vis = !sf && !(cr.y0 < 44 || cr.y0 > field_22790);
                cr.btn.field_22764 = vis;
            }
        }
        // Buttons are drawn before the header so the header fill below covers rows scrolled above
        // y 44.
        super.method_25394(ms, mx, my, delta);
        method_25294(ms, SIDEBAR_W + 1, 0, field_22789, 44, t.bg);
        method_25294(ms, SIDEBAR_W + 1, 44, field_22789, 45, t.card);
        field_22793.method_1729(ms, "§b§l" + TITLES[page], cx, 8, -1);
        field_22793.method_1729(ms, "§8" + SUB[page], cx, 22, t.textSecondary);
        String brand = "§8Shine Client";
        field_22793.method_1729(ms, brand, field_22789 - field_22793.method_1727(brand) - 12, 10, t.textSecondary);
        // The toast is centred at the top and fades out by counting msgTimer down once per frame.
        if (msg != null && msgTimer > 0) {
            int mw = field_22793.method_1727(msg);
            method_25294(ms, field_22789/2 - mw/2 - 8, 6, field_22789/2 + mw/2 + 8, 22, 0xD0000000);
            method_25294(ms, field_22789/2 - mw/2 - 8, 6, field_22789/2 - mw/2 - 6, 22, 0xFF818CF8);
            field_22793.method_1729(ms, msg, field_22789/2 - mw/2f, 10, -1);
            msgTimer--;
        }
        // Text fields are drawn after the header so it does not cover them; the search hint shows
        // only when the field is empty and not focused.
        if (searchField != null) {
            searchField.method_25394(ms, mx, my, delta);
            if (searchField.method_1882().isEmpty() && !searchField.method_25370()) {
                field_22793.method_1729(ms, "§8⌕ search", searchField.field_22760 + 4, searchField.field_22761 + 4, 0xFF6B7280);
            }
        }
        if (pathField != null) pathField.method_25394(ms, mx, my, delta);
        if (profileField != null) profileField.method_25394(ms, mx, my, delta);
    }

    private void renderRows(class_4587 ms, int mx, int my, int cx, int cw, Theme t) {
        int y = 44 - scroll;
        Object[] list = getCurrentArray();
        for (Object o : list) {
            String name = getName(o);
            // filtered rows keep their slot so rows stay aligned with their controls
            if (searchFilter(name)) { y += ROW_H + 2; continue; }
            if (y < field_22790) {
                // Hover highlight uses the same 30 px row box that method_25402 uses for clicks.
                boolean h = mx >= cx && mx <= cx + cw && my >= y && my <= y + ROW_H;
                if (h) method_25294(ms, cx, y, cx + cw, y + ROW_H, 0xFF141420);
            }
            y += ROW_H + 2;
        }
    }

    private void renderNames(class_4587 ms, int cx, Theme t) {
        int y = 44 - scroll;
        Object[] list = getCurrentArray();
        for (Object o : list) {
            String name = getName(o);
            if (searchFilter(name)) { y += ROW_H + 2; continue; }
            if (y < field_22790) {
                field_22793.method_1729(ms, "§f§l" + name, cx + 8, y + 10.5f, -1);
                String desc = DESCS.get(name);
                if (desc != null) {
                    // Descriptions start 60 px right of the control column and end 12 px before
                    // the right edge.
                    int dx = ctrlX + 60;
                    int dw = field_22789 - dx - 12;
                    // cut the description down until it fits the remaining width
                    if (dw > 8) { while (dw>0 && field_22793.method_1727(desc)>dw && desc.length()>1) desc = desc.substring(0, desc.length()-1); if (field_22793.method_1727(desc)<=dw) field_22793.method_1729(ms, "§8" + desc, dx, y + 10.5f, t.textSecondary); }
                }
            }
            y += ROW_H + 2;
        }
    }

    private void renderAbout(class_4587 ms, int cx, int cw, Theme t) {
        int y = 52;
        // Counts are read fresh each frame from the managers.
        int fc = ShineClientMod.getInstance().featureManager.getAll().length;
        int oc = ShineClientMod.getInstance().featureManager.getOptimization().length;
        int hc = ShineClientMod.getInstance().hudManager.elements.size();
        String[] lbls = {"Total Features","Optimizations","HUD Elements","Themes","Profiles"};
        int lw = 0; for (String l : lbls) lw = Math.max(lw, field_22793.method_1727(l));
        field_22793.method_1729(ms, "§b§lShine Client", cx, y, -1); y += 16;
        field_22793.method_1729(ms, "§8v2.0 §7by §bdevname", cx, y, t.textSecondary); y += 22;
        field_22793.method_1729(ms, "§7Created by §fdevname", cx, y, -1); y += 12;
        field_22793.method_1729(ms, "§7Minecraft utility mod for 1.16.4", cx, y, t.textSecondary); y += 22;
        method_25294(ms, cx, y, cx+cw, y+1, t.card); y += 12;
        field_22793.method_1729(ms, "§b§lStatistics", cx, y, -1); y += 14;
        for (String l : lbls) {
            // The value is picked by matching the label against its position in lbls; the last
            // label falls through to the profile count.
            int v = l.equals(lbls[0]) ? fc : l.equals(lbls[1]) ? oc : l.equals(lbls[2]) ? hc : l.equals(lbls[3]) ? ThemeManager.getThemeNames().length : ConfigManager.listProfiles().size();
            field_22793.method_1729(ms, "§7"+l, cx, y, t.textSecondary);
            field_22793.method_1729(ms, "§f"+v, cx + lw + 12, y, -1);
            y += 12;
        }
        y += 10;
        method_25294(ms, cx, y, cx+cw, y+1, t.card); y += 12;
        field_22793.method_1729(ms, "§b§lControls", cx, y, -1); y += 14;
        field_22793.method_1729(ms, "§7R-SHIFT", cx, y, t.textSecondary); field_22793.method_1729(ms, "§8 — open/close menu", cx + 56, y, t.textSecondary); y += 12;
        field_22793.method_1729(ms, "§7Sidebar E", cx, y, t.textSecondary); field_22793.method_1729(ms, "§8 — HUD edit mode", cx + 56, y, t.textSecondary); y += 12;
        field_22793.method_1729(ms, "§7Scroll", cx, y, t.textSecondary); field_22793.method_1729(ms, "§8 — navigate list", cx + 56, y, t.textSecondary);
    }

    private Object[] getCurrentArray() {
        if (page == 0) return ShineClientMod.getInstance().featureManager.getAll();
        if (page == 1) return ShineClientMod.getInstance().hudManager.elements.toArray();
        if (page == 2) return ShineClientMod.getInstance().featureManager.getOptimization();
        // Pages without a list give an empty array, so rows, clicks and scrolling do nothing
        // there.
        return new Object[0];
    }

    private String getName(Object o) { return (o instanceof Feature) ? ((Feature)o).name : ((HUDElement)o).name; }

    @Override public boolean method_25421() { return false; }
    /**
     * Left empty because method_25394 fills the whole screen itself.
     */
    @Override public void method_25420(class_4587 ms) {}

    @Override public boolean method_25402(double mx, double my, int btn) {
        // Text fields get the click first, then the registered buttons, and only then the row hit
        // test.
        if (pathField != null && pathField.method_25402(mx, my, btn)) return true;
        if (profileField != null && profileField.method_25402(mx, my, btn)) return true;
        if (searchField != null && searchField.method_25402(mx, my, btn)) return true;
        if (super.method_25402(mx, my, btn)) return true;
        int cx = SIDEBAR_W + 16;
        int cw = field_22789 - cx - 16;
        int y = 44 - scroll;
        Object[] list = getCurrentArray();
        for (Object o : list) {
            String name = getName(o);
            if (searchFilter(name)) { y += ROW_H + 2; continue; }
            // clicking anywhere on a row's visible part, below the header, toggles its entry
            if (my >= 44 && y < field_22790 && mx >= cx && mx <= cx + cw && my >= y && my <= y + ROW_H) {
                // HUD elements are flipped and saved here; features go through toggle() only.
                if (o instanceof HUDElement) { ((HUDElement)o).enabled = !((HUDElement)o).enabled; ConfigManager.save(); }
                else { ((Feature)o).toggle(); }
                method_25426();
                return true;
            }
            y += ROW_H + 2;
        }
        return false;
    }

    /**
     * Escape always closes; right shift closes only when no text field reports method_25370, so it
     * can be typed into fields. Search input updates searchText so the filter survives rebuilds.
     */
    @Override public boolean method_25404(int k, int s, int m) { boolean typing = (pathField != null && pathField.method_25370()) || (profileField != null && profileField.method_25370()) || (searchField != null && searchField.method_25370()); if (k == GLFW.GLFW_KEY_ESCAPE || (k == GLFW.GLFW_KEY_RIGHT_SHIFT && !typing)) { method_25419(); return true; } if (pathField != null && pathField.method_25404(k, s, m)) return true; if (profileField != null && profileField.method_25404(k, s, m)) return true; if (searchField != null && searchField.method_25404(k, s, m)) { searchText = searchField.method_1882(); return true; } return super.method_25404(k, s, m); }
    /**
     * Typed characters go to the first text field that accepts them, and searchText follows the
     * search field's content.
     */
    @Override public boolean method_25400(char c, int m) { if (pathField != null && pathField.method_25400(c, m)) return true; if (profileField != null && profileField.method_25400(c, m)) return true; if (searchField != null && searchField.method_25400(c, m)) { searchText = searchField.method_1882(); return true; } return super.method_25400(c, m); }

    @Override public boolean method_25401(double mx, double my, double a) {
        // Scrolling over the sidebar is ignored.
        if (mx < SIDEBAR_W) return false;
        int count = 0;
        Object[] list = getCurrentArray();
        // filtered rows keep their slot: the range runs to the last matching row
        for (int i = 0; i < list.length; i++) { if (!searchFilter(getName(list[i]))) count = i + 1; }
        if (count == 0 && page != 4) return false;
        // the configurations page lists its profiles, 24 apart, below 138 px of folder and profile controls
        int max = (page == 4 ? 138 + ConfigManager.listProfiles().size() * 24 : count * (ROW_H + 2)) + 44 - field_22790 + 30;
        if (max <= 0) return false;
        // Each scroll step moves 24 px, clamped between 0 and max, then the screen rebuilds so
        // widgets follow the new offset.
        scroll = Math.max(0, Math.min(max, scroll - (int)(a * 24)));
        method_25426();
        return true;
    }

    private static void openInExplorer(String path) {
        try {
            File f = new File(path);
            // A missing folder is created before opening it.
            if (!f.exists()) f.mkdirs();
            // Without desktop support it falls back to explorer.exe with backslash separators; any
            // failure is only printed.
            if (Desktop.isDesktopSupported()) Desktop.getDesktop().open(f);
            else Runtime.getRuntime().exec("explorer.exe \"" + path.replace("/", "\\") + "\"");
        } catch (Exception e) { e.printStackTrace(); }
    }
}
