/*
 * Builds one instance of each feature and hands them out as arrays: getAll for regular features,
 * getOptimization for the optimization group, and getConfigFeatures for everything persisted. The
 * constructor first loads ShineConfig and registers ShineShutdownHook, then assigns every field.
 * Each getter builds a fresh array from the fields at call time. Callers may alter that array
 * freely, and a later reassignment of a field shows up on the next call.
 */
package shine.shineclient.features;

import shine.shineclient.config.ShineConfig;
import shine.shineclient.config.ShineShutdownHook;

public class FeatureManager {

    public ToggleSprint toggleSprint;
    public BlockOverlay blockOverlay;
    public HitboxDisplay hitboxDisplay;
    public ItemPhysicsMod itemPhysics;
    public BigItemsMod bigItems;
    public ScoreboardMod scoreboard;
    public TotemCounter totemCounter;
    public HitboxHelper hitboxHelper;
    public BossBarMod bossBarMod;
    public HitColorMod hitColorMod;
    public Items2D items2D;
    public Animations animations;
    public HitSound hitSound;
    public RenderTweaks renderTweaks;
    public Fullbright fullbright;
    public CleanF3 cleanF3;
    public CullParticles cullParticles;
    public ScreenResolution screenResolution;
    public CreamyKeys creamyKeys;
    public ShieldStatusFeature shieldStatus;
    // Optimization-only features
    public NoSky noSky;
    public NoExplosionSounds noExplosionSounds;
    public NoThunderSounds noThunderSounds;
    public FastTextureAtlas fastTextureAtlas;
    public HandAspectAdjust handAspectAdjust;
    public NoWalkAnim noWalkAnim;
    public HitAnim hitAnim;
    public HandAnim handAnim;
    public ViewModelFeature viewModel;
    public TNTTimeDisplay tntTimer;
    public NickHider nickHider;
    /**
     * disconnectConfirm belongs to getAll, not getOptimization, even though getConfigFeatures
     * lists it after its Optimization features marker.
     */
    public DisconnectConfirm disconnectConfirm;
    public JumpCircle jumpCircle;
    public Zoom zoom;
    public DynamicCrosshair dynamicCrosshair;
    public Rukasty rukasty;
    public Ambience ambience;
    public BetterHUD betterHUD;

    public FeatureManager() {
        // Runs before any feature is built, so every field of this manager is still null while the
        // config loads.
        ShineConfig.load();
        // The hook is registered per manager, so constructing a second FeatureManager adds a
        // second hook.
        Runtime.getRuntime().addShutdownHook(new ShineShutdownHook());
        // Each of the 38 fields is assigned exactly once here. A new feature needs a field, a line
        // here, and an entry in the lists below.
        toggleSprint    = new ToggleSprint();
        blockOverlay    = new BlockOverlay();
        hitboxDisplay   = new HitboxDisplay();
        itemPhysics     = new ItemPhysicsMod();
        bigItems        = new BigItemsMod();
        scoreboard      = new ScoreboardMod();
        totemCounter    = new TotemCounter();
        hitboxHelper    = new HitboxHelper();
        bossBarMod      = new BossBarMod();
        hitColorMod     = new HitColorMod();
        items2D         = new Items2D();
        animations      = new Animations();
        hitSound        = new HitSound();
        renderTweaks    = new RenderTweaks();
        fullbright      = new Fullbright();
        cleanF3         = new CleanF3();
        cullParticles   = new CullParticles();
        // Assignment order here differs from every getter's order. The getters name their fields
        // explicitly, so reordering these lines does not change the arrays.
        screenResolution = new ScreenResolution();
        creamyKeys       = new CreamyKeys();
        shieldStatus     = new ShieldStatusFeature();
        noSky            = new NoSky();
        noExplosionSounds = new NoExplosionSounds();
        noThunderSounds  = new NoThunderSounds();
        fastTextureAtlas = new FastTextureAtlas();
        handAspectAdjust = new HandAspectAdjust();
        noWalkAnim       = new NoWalkAnim();
        hitAnim          = new HitAnim();
        handAnim         = new HandAnim();
        viewModel        = new ViewModelFeature();
        tntTimer         = new TNTTimeDisplay();
        nickHider        = new NickHider();
        disconnectConfirm= new DisconnectConfirm();
        jumpCircle       = new JumpCircle();
        zoom             = new Zoom();
        dynamicCrosshair = new DynamicCrosshair();
        rukasty          = new Rukasty();
        // Ambience's constructor overwrites Ambience.INSTANCE, so from here on getInstance returns
        // this manager's instance unless another Ambience is built later.
        ambience         = new Ambience();
        betterHUD        = new BetterHUD();
    }

    // Optimization-only features.
    public Feature[] getOptimization() {
        // Seven entries, none of which appear in getAll; together the two lists cover all 38
        // fields once.
        return new Feature[]{
            cullParticles, screenResolution,
            handAspectAdjust,
            noSky, noExplosionSounds, noThunderSounds,
            fastTextureAtlas
        };
    }

    // All regular (non-optimization) features.
    public Feature[] getAll() {
        // 31 entries. A field placed in neither this list nor getOptimization is still built in
        // the constructor, but no caller of these two getters sees it.
        return new Feature[]{
            fullbright, toggleSprint, blockOverlay,
            hitboxDisplay, itemPhysics, bigItems, scoreboard, totemCounter,
            hitboxHelper, bossBarMod, hitColorMod, items2D, animations, hitSound, renderTweaks, cleanF3,
            creamyKeys, shieldStatus, noWalkAnim, hitAnim, handAnim, viewModel,
            tntTimer,
             nickHider, disconnectConfirm, jumpCircle, zoom, dynamicCrosshair, rukasty,
            ambience, betterHUD
        };
    }

    // All features persisted to config — optimization features included.
    public Feature[] getConfigFeatures() {
        // Must hold every field exactly once: the 31 from getAll plus the 7 from getOptimization.
        // A feature left out here is not persisted.
        return new Feature[]{
            fullbright, toggleSprint, blockOverlay, hitboxDisplay, itemPhysics,
            bigItems, scoreboard, totemCounter, hitboxHelper,
            bossBarMod, hitColorMod, items2D, animations, hitSound, renderTweaks, cleanF3,
            creamyKeys, shieldStatus, noWalkAnim, hitAnim, handAnim, viewModel,
            tntTimer,
             nickHider,
            // Optimization features
            cullParticles, screenResolution,
            handAspectAdjust,
            noSky, noExplosionSounds, noThunderSounds,
            fastTextureAtlas, disconnectConfirm, jumpCircle, zoom, dynamicCrosshair, rukasty,
            ambience, betterHUD
        };
    }
}
