/*
 * Exercises in-world features: each is turned on, rendered or ticked through Game, and the draw
 * and state lines in the returned log are matched. Geometry lines give camera-relative coordinates
 * and 3x3 matrices with rows split by |. The expected values follow from the positions spawned
 * here and the settings set just before. onOff captures the same scene with the feature on and
 * then off, and leaves it off. Tests that enable a feature directly turn it off or restore its
 * fields at the end.
 */
package shine.shineclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import shine.shineclient.features.Animations;
import shine.shineclient.features.BlockOverlay;
import shine.shineclient.features.Feature;
import shine.shineclient.features.FeatureManager;

/** Features in the world, its renderers and ticks. */
class WorldTest {
    private static FeatureManager fm() { return Game.mod().featureManager; }

    /** The frame with the feature on, then with it off. */
    private static String[] onOff(Feature f, String... before) {
        // The setup commands run once, so both frames show the same scene and differ only by the
        // feature.
        Game.run(before);
        f.enabled = true;
        String on = Game.run("frame");
        f.enabled = false;
        return new String[]{on, Game.run("frame")};
    }

    @Test
    void blockOverlayModesAndShapes() {
        Game.inWorld();
        BlockOverlay bo = fm().blockOverlay;
        bo.enabled = true;
        bo.mode = 0;
        bo.edgesOnly = bo.fullBlock = bo.throughWalls = false;
        // The block spans x 1..2 and z 2..3, and y 64..65 logs as -1.62..-0.62, relative to an eye
        // at 65.62 with the camera at x 0, z 0. Quads (OpenGL mode 7) and lines (mode 1) of 24
        // vertices each are the 6 faces times 4 and the 12 edges times 2.
        String frame = Game.run("target block 1 64 2", "frame");
        assertTrue(frame.contains("vertices mode=7 count=24 from=1.00,-1.62,2.00 to=2.00,-0.62,3.00"), frame);
        assertTrue(frame.contains("vertices mode=1 count=24 from=1.00,-1.62,2.00 to=2.00,-0.62,3.00"));
        assertTrue(frame.contains("vertices mode=7 count=192"));
        // A slab's top logs at -1.12, half a block lower; fullBlock then draws the whole cube
        // again.
        assertTrue(Game.run("target block 1 64 2 slab", "frame").contains("to=2.00,-1.12,3.00"));
        bo.fullBlock = true;
        assertTrue(Game.run("frame").contains("to=2.00,-0.62,3.00"));
        bo.mode = 2;
        // Mode 2 grows the box by 0.24 on each side: 1.00 becomes 0.76 and -1.62 becomes -1.86.
        assertTrue(Game.run("frame").contains("vertices mode=7 count=24 from=0.76,-1.86,1.76"));
        bo.mode = 3;
        bo.throughWalls = true;
        frame = Game.run("frame");
        // Through walls, the outline is drawn with depth testing off at alpha 0.49, and the faint
        // 0.06 fill of that box is absent.
        assertTrue(frame.contains("vertices mode=1 count=24 from=1.00,-1.62,2.00 to=2.00,-0.62,3.00 color=0.30,0.70,1.00,0.49 lineWidth=1 depthTest=false"), frame);
        assertFalse(frame.contains("count=24 from=1.00,-1.62,2.00 to=2.00,-0.62,3.00 color=0.30,0.70,1.00,0.06"));
        bo.edgesOnly = true;
        frame = Game.run("frame");
        // Edges only leaves lines of width 2 and no 24-vertex quads.
        assertTrue(frame.contains("vertices mode=1 count=24") && frame.contains("lineWidth=2") && !frame.contains("mode=7 count=24 "), frame);
        bo.enabled = bo.edgesOnly = bo.fullBlock = bo.throughWalls = false;
        bo.mode = 0;
        assertFalse(Game.run("frame").contains("vertices"));
    }

    @Test
    void jumpCircleRingsOnLandingAndOnJump() {
        Game.inWorld();
        fm().jumpCircle.enabled = true;
        fm().jumpCircle.mode = 0;
        // In mode 0 the ring comes on landing: three ticks after the jump nothing is drawn, and
        // twenty ticks later a 288-vertex ring is.
        assertFalse(Game.run("frame", "jump", "tick 3", "frame").contains("vertices"));
        assertTrue(Game.run("tick 20", "frame").contains("vertices mode=7 count=288"));
        fm().jumpCircle.mode = 1;
        // A fresh world and one frame put the player back on the ground before the mode 1 jump,
        // which shows a ring after a single tick.
        Game.inWorld();
        Game.run("frame");
        assertTrue(Game.run("jump", "tick", "frame").contains("vertices mode=7 count=288"));
        fm().jumpCircle.enabled = false;
        fm().jumpCircle.mode = 0;
    }

    @Test
    void tntTimerLabelsAndList() {
        Game.inWorld();
        Game.spawn("tnt 3 64 4 47");
        String[] f = onOff(fm().tntTimer);
        assertTrue(f[0].contains("text \"2.3\" @") && f[0].contains("#FFFFAA00"), f[0]);
        // The list row gives 5m: the TNT at x 3, z 4 is 3 and 4 blocks from x 0, z 0, and 3-4-5
        // gives 5.
        assertTrue(f[0].contains("text \"§6§lTNT Timer\" @4,4") && f[0].contains("text \"1: 2.3s 5m\" @4,16"), f[0]);
        assertFalse(f[1].contains("TNT Timer") || f[1].contains("\"2.3\""));
    }

    @Test
    void noSkySkipsTheSky() {
        Game.inWorld();
        String[] f = onOff(fm().noSky);
        // With No Sky on, no sky line appears; with it off, one does.
        assertFalse(f[0].contains("sky\n"));
        assertTrue(f[1].contains("sky\n"));
    }

    @Test
    void nickHiderHidesNameTags() {
        Game.inWorld();
        String[] f = onOff(fm().nickHider, "spawn player 2 64 0 Alex");
        assertFalse(f[0].contains("nametag"));
        assertTrue(f[1].contains("nametag \"Alex\""));
    }

    @Test
    void itemPhysicsLaysItemsFlat() {
        Game.inWorld();
        String[] f = onOff(fm().itemPhysics, "spawn item 1 64 1 diamond");
        // The rows 1,0,0 | 0,0,-1 | 0,1,0 turn the item 90 degrees about x, laying it flat at its
        // spawn point, logged as 1,-1.62,1.
        assertTrue(f[0].contains("itemEntity minecraft:diamond m=[1.00,0.00,0.00|0.00,0.00,-1.00|0.00,1.00,0.00] t=1.00,-1.62,1.00"), f[0]);
        assertTrue(f[1].contains("itemEntity minecraft:diamond m=[") && !f[1].contains("-1.00|0.00,1.00,0.00] t=1.00,-1.62,1.00"), f[1]);
    }

    @Test
    void viewModelMovesTheHands() {
        Game.inWorld();
        Game.run("give diamond_sword", "give shield 1 offhand");
        fm().viewModel.applyPreset("default");
        fm().viewModel.posX = 0.5f;
        String[] f = onOff(fm().viewModel);
        fm().viewModel.posX = 0;
        // posX 0.5 shifts the main hand's x from 0.56 to 1.06, and the off hand mirrors it at
        // -1.06.
        assertTrue(f[0].contains("hand main minecraft:diamond_sword m=[1.00,0.00,0.00|0.00,1.00,0.00|0.00,0.00,1.00] t=1.06,-0.52,-0.72"), f[0]);
        assertTrue(f[0].contains("hand off minecraft:shield m=[1.00,0.00,0.00|0.00,1.00,0.00|0.00,0.00,1.00] t=-1.06,-0.52,-0.72"), f[0]);
        assertTrue(f[1].contains("t=0.56,-0.52,-0.72"));
    }

    @Test
    void rukastyPresetsTurnTheHands() {
        Game.inWorld();
        Game.run("give diamond_sword", "give shield 1 offhand");
        // the preset it starts with already turns the hands
        assertTrue(onOff(fm().rukasty)[0].contains("hand main minecraft:diamond_sword m=[0.98,0.00,-0.17|0.00,1.00,0.00|0.17,0.00,0.98]"));
        // Low turns the hands about x: 0.97 and 0.26 are the cosine and sine of about 15 degrees.
        // The starting preset turned them about y, with 0.98 and 0.17 for about 10 degrees.
        fm().rukasty.applyPreset("Low");
        String[] f = onOff(fm().rukasty);
        assertTrue(f[0].contains("hand main minecraft:diamond_sword m=[1.00,0.00,0.00|0.00,0.97,-0.26|0.00,0.26,0.97]"), f[0]);
        // the off hand gets its own preset, not the main hand's on top
        assertTrue(f[0].contains("hand off minecraft:shield m=[1.00,0.00,0.00|0.00,0.97,-0.26|0.00,0.26,0.97] t=-0.56,"), f[0]);
        // With the feature off, the main hand's matrix is the identity.
        assertTrue(f[1].contains("hand main minecraft:diamond_sword m=[1.00,0.00,0.00|0.00,1.00,0.00|0.00,0.00,1.00]"));
    }

    @Test
    void renderTweaksShrinkShieldAndTotem() {
        Game.inWorld();
        Game.run("give totem_of_undying", "give shield 1 offhand");
        fm().renderTweaks.smallShield = fm().renderTweaks.smallTotem = true;
        fm().renderTweaks.shieldScale = 0.3f;
        fm().renderTweaks.totemScale = 0.5f;
        String[] f = onOff(fm().renderTweaks);
        // The scales sit on the matrix diagonal: 0.30 for the off-hand shield and 0.50 for the
        // main-hand totem.
        assertTrue(f[0].contains("hand off minecraft:shield m=[0.30,0.00,0.00|0.00,0.30,0.00|0.00,0.00,0.30]"), f[0]);
        assertTrue(f[0].contains("hand main minecraft:totem_of_undying m=[0.50,"));
        assertTrue(f[1].contains("hand off minecraft:shield m=[1.00,"));
    }

    @Test
    void screenResolutionStretchesProjectionAndHands() {
        Game.inWorld();
        Game.run("give diamond_sword", "give shield 1 offhand");
        fm().screenResolution.aspectRatio = "4:3";
        fm().handAspectAdjust.enabled = true;
        String[] f = onOff(fm().screenResolution);
        fm().handAspectAdjust.enabled = false;
        // a11 = 1.43 is cot 35° for fov 70, and a00 is a11 divided by the aspect: 1.43 / (4/3) =
        // 1.07 on, and 1.43 / 1.78 = 0.80 off. The hands get the same ratio, 1.07 / 1.43 = 0.75.
        assertTrue(f[0].contains("projection fov=70 a00=1.07 a11=1.43"), f[0]);
        assertTrue(f[0].contains("hand main minecraft:diamond_sword m=[0.75,"));
        // each hand is stretched once
        assertTrue(f[0].contains("hand off minecraft:shield m=[0.75,"), f[0]);
        assertTrue(f[1].contains("projection fov=70 a00=0.80") && f[1].contains("m=[1.00,"));
    }

    @Test
    void noWalkAnimStopsTheLimbs() {
        Game.inWorld();
        String id = Game.spawn("zombie 2 64 0");
        Game.run("velocity " + id + " 0.3 0 0");
        // Moving at 0.3 on x, the zombie's limbs swing; with the feature on, limbDistance reads
        // 0.00.
        assertFalse(Game.run("tick 5", "frame").contains("limbDistance=0.00"));
        fm().noWalkAnim.enabled = true;
        assertTrue(Game.run("tick 5", "frame").contains("zombie#" + id + " bodyYaw=0.0 limbDistance=0.00"));
        fm().noWalkAnim.enabled = false;
    }

    @Test
    void hitAnimTurnsTheBodyWithTheKnockback() {
        Game.inWorld();
        String id = Game.spawn("zombie 2 64 0");
        String[] f = onOff(fm().hitAnim, "hurt " + id);
        // knocked back east (+x), the body turns toward yaw -90
        assertTrue(f[0].contains("zombie#" + id + " bodyYaw=-28.4"), f[0]);
        assertTrue(f[1].contains("zombie#" + id + " bodyYaw=0.0"));
    }

    @Test
    void handAnimSwingsBothArms() {
        Game.inWorld();
        String id = Game.spawn("player 2 64 0 Alex");
        fm().handAnim.intensity = 1;
        String[] f = onOff(fm().handAnim, "swing " + id);
        // At intensity 1 both arms rise to -2.00 on the first axis and mirror each other on the
        // other two.
        assertTrue(f[0].contains("rightArm=-2.00,0.40,0.10 leftArm=-2.00,-0.40,-0.10"), f[0]);
        assertFalse(f[1].contains("rightArm=-2.00"));
    }

    @Test
    void dynamicCrosshairColoursByTarget() {
        Game.inWorld();
        fm().dynamicCrosshair.enabled = true;
        String frame = Game.run("target entity " + Game.spawn("zombie 2 64 0"), "frame");
        // The tinted 15x15 crosshair sits at 420,233: red for the zombie, yellow for a cow in
        // reach, white for a cow 9 blocks out. After a click, a fill bar below it appears.
        assertTrue(frame.contains("texture minecraft:textures/gui/icons.png @420,233 15x15 tint #FFFF0000"), frame);
        assertTrue(Game.run("target entity " + Game.spawn("cow 2 64 1"), "frame").contains("tint #FFFFEE44"));
        assertTrue(Game.run("target entity " + Game.spawn("cow 9 64 0"), "frame").contains("tint #FFFFFFFF"), "out of reach");
        assertTrue(Game.run("click 400 240", "frame").contains("fill 420,250 435,253 #40FFFFFF"));
        fm().dynamicCrosshair.enabled = false;
        // With the feature off, the crosshair draws one pixel up and left, at 419,232.
        assertTrue(Game.run("frame").contains("texture minecraft:textures/gui/icons.png @419,232 15x15"));
    }

    @Test
    void smoothInventoryFliesIn() {
        Game.inWorld();
        Animations a = fm().animations;
        a.enabled = a.smoothInventory = true;
        a.invAnim = Animations.InvAnim.FLY_IN;
        a.invSpeed = 1;
        assertTrue(Game.run("key E").contains("screen class_465"));
        // The panel is 176x166 centred on an 854x480 frame: (854-176)/2 = 339 and (480-166)/2 =
        // 157.
        String panel = "fill 339,157 515,323 #FFC6C6C6";
        // With invSpeed 1 the panel is off its resting place on the first frame and reaches it
        // within the next four; with animations off, it is there on the first.
        assertFalse(Game.run("frame").contains(panel));
        assertTrue(Game.run("frame", "frame", "frame", "frame").contains(panel));
        a.enabled = false;
        Game.inWorld();
        Game.run("key E");
        assertTrue(Game.run("frame").contains(panel));
    }

    @Test
    void zoomNarrowsTheFovWhileSneakIsHeld() {
        Game.inWorld();
        fm().zoom.enabled = true;
        fm().zoom.keyCode = -1;
        // With keyCode -1, the held LEFT_SHIFT drives the zoom. Each tick moves the fov halfway to
        // its target: from 70 to 46.25 toward 22.5, then to 34.38. On release it moves halfway
        // back toward 70: 34.38 + (70 - 34.38)/2 = 52.19.
        assertTrue(Game.run("keydown LEFT_SHIFT", "tick", "frame").contains("projection fov=46.25"));
        assertTrue(Game.run("tick", "frame").contains("projection fov=34.38"));
        assertTrue(Game.run("keyup LEFT_SHIFT", "tick", "frame").contains("projection fov=52.19"));
        // eases back to the options' fov and lets go of it
        assertTrue(Game.run("tick 6", "frame").contains("projection fov=70 "));
        assertEquals(0.0, fm().zoom.currentFov);
        fm().zoom.enabled = false;
    }

    @Test
    void hitSoundPlaysOnCriticalHitsOnPlayers() {
        Game.inWorld();
        fm().hitSound.enabled = true;
        fm().hitSound.mode = 0;
        Game.run("target entity " + Game.spawn("player 1 64 0 Alex"));
        // A hit from the ground gives no sound. Eight ticks after a jump the player is in the air,
        // and the hit plays the experience orb pickup at volume 1.
        assertFalse(Game.run("click 400 240", "tick 15").contains("sound"), "no crit on the ground");
        String out = Game.run("jump", "tick 8", "click 400 240", "tick");
        assertTrue(out.contains("sound minecraft:entity.experience_orb.pickup volume=1 at 0,"), out);
        fm().hitSound.enabled = false;
    }

    @Test
    void fullbrightRaisesGammaAndRestoresIt() {
        Game.inWorld();
        // field_1840 starts at 0.5; fullbright raises it to 100.0 on the next tick, and turning it
        // off restores 0.5.
        Game.client().field_1690.field_1840 = 0.5;
        fm().fullbright.enabled = true;
        Game.run("tick");
        assertEquals(100.0, Game.client().field_1690.field_1840);
        fm().fullbright.enabled = false;
        Game.run("tick");
        assertEquals(0.5, Game.client().field_1690.field_1840);
    }

    @Test
    void toggleSprintKeepsThePlayerSprinting() {
        Game.inWorld();
        fm().toggleSprint.enabled = true;
        Game.run("tick");
        // One tick with the feature on is enough for method_5624 to report true.
        assertTrue(Game.client().field_1724.method_5624());
        fm().toggleSprint.enabled = false;
    }
}
