package shine.shineclient.features;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3419;

/**
 * CreamyKeys — custom keyboard and mouse typing sounds.
 *
 * SOUND IDS
 * ──────────────────────────────────────────────────────────────────────────
 *   creamykeys:keyboards.<pack>.key_NN   — key click     (NN = "01"…"40")
 *
 * AVAILABLE PACKS
 * ──────────────────────────────────────────────────────────────────────────
 *   cherrymx_blue_abs     — Cherry MX Blue ABS
 *   cherrymx_blue_abs_2   — Cherry MX Blue ABS 2
 *   cherrymx_black_abs    — Cherry MX Black ABS
 *   cherrymx_black_pbt    — Cherry MX Black PBT
 *   cherrymx_brown_abs    — Cherry MX Brown ABS
 *   cherrymx_brown_pbt    — Cherry MX Brown PBT
 *   cherrymx_red_abs      — Cherry MX Red ABS
 */
public class CreamyKeys extends Feature {

	// ── Available pack IDs ────────────────────────────────────────────────
	public static final String[] KEYBOARD_PACKS = {
		"cherrymx_blue_abs",
		"cherrymx_blue_abs_2",
		"cherrymx_black_abs",
		"cherrymx_black_pbt",
		"cherrymx_brown_abs",
		"cherrymx_brown_pbt",
		"cherrymx_red_abs",
	};

	/**
	 * Must stay index-aligned with KEYBOARD_PACKS: entry i names pack i.
	 */
	public static final String[] PACK_DISPLAY = {
		"Cherry MX Blue ABS",
		"Cherry MX Blue ABS 2",
		"Cherry MX Black ABS",
		"Cherry MX Black PBT",
		"Cherry MX Brown ABS",
		"Cherry MX Brown PBT",
		"Cherry MX Red ABS",
	};

	// ── Config ────────────────────────────────────────────────────────────
	public boolean keySoundsEnabled   = true;
	public boolean mouseSoundsEnabled = true;
	public boolean allKeys            = true;

	/**
	 * Both must hold an ID from KEYBOARD_PACKS, because the string is placed directly into the
	 * sound ID.
	 */
	public String keyboardPrimary   = "cherrymx_black_pbt";
	public String keyboardSecondary = "cherrymx_blue_abs_2";

	public float volume  = 1.0f;
	/**
	 * amplify is how many copies play at once. Values below 1 still play once.
	 */
	public int   amplify = 1;

	// ── Internal ──────────────────────────────────────────────────────────
	private static final class_310 MC = class_310.method_1551();
	/**
	 * Atomic, so setting and consuming the flag happen as single steps.
	 */
	private static final AtomicBoolean SUPPRESS_MOUSE_ONCE = new AtomicBoolean(false);
	/**
	 * Static, so the 30 ms limit is shared by primary and secondary sounds and by every instance.
	 */
	private static long lastKeyTime = 0;

	// ── Constructor ───────────────────────────────────────────────────────
	public CreamyKeys() {
		super("CreamyKeys");
		this.hasSettings = true;
	}

	// ── Play methods ──────────────────────────────────────────────────────

	public void playPrimary() {
		// Both keySoundsEnabled and the feature's enabled flag must be on.
		if (!keySoundsEnabled || !enabled) return;
		playPack(keyboardPrimary, volume, amplify);
	}

	public void playSecondary() {
		if (!mouseSoundsEnabled || !enabled) return;
		playPack(keyboardSecondary, volume, amplify);
	}

	// Preview — suppresses the next mouse click sound first
	public void testPrimary() {
		// Previews skip the enabled checks. They arm the flag so the next consumeMouseSuppression
		// call returns true.
		suppressNextMouseClick();
		playPack(keyboardPrimary, volume, amplify);
	}

	public void testSecondary() {
		suppressNextMouseClick();
		playPack(keyboardSecondary, volume, amplify);
	}

	// ── Mouse suppression hooks ───────────────────────────────────────────
	public static void suppressNextMouseClick() {
		SUPPRESS_MOUSE_ONCE.set(true);
	}

	public static boolean consumeMouseSuppression() {
		// Returns true once and clears the flag. Several suppress calls before one consume still
		// count as one.
		return SUPPRESS_MOUSE_ONCE.getAndSet(false);
	}

	// ── Core play ─────────────────────────────────────────────────────────
	/**
	 * Builds the sound identifier and plays it through the sound manager.
	 */
	private void playPack(String pack, float customVolume, int amplify) {
		// Plays nothing while MC or method_1483 is null.
		if (MC == null || MC.method_1483() == null) return;
		// ── Rate limit: at most one sound per 30 ms ──────────────────
		long now = System.currentTimeMillis();
		// Sounds inside the window are dropped, not queued. A sound at 1000 blocks one at 1020,
		// and one at 1031 plays. Dropped calls do not move lastKeyTime.
		if (now - lastKeyTime < 30) return;
		lastKeyTime = now;
		// ── Pick a random key clip (01–40) ───────────────────────────
		int clip = ThreadLocalRandom.current().nextInt(1, 41);
		// Zero-pads to two digits: 7 becomes "07" and 23 stays "23". This matches the key_NN
		// names.
		String clipStr = clip < 10 ? "0" + clip : Integer.toString(clip);

		// ── Build the full namespace-qualified sound ID ───────────────
		class_2960 soundId = new class_2960("creamykeys", "keyboards." + pack + ".key_" + clipStr);

		// ── Volume ────────────────────────────────────────────────────
		float masterVol = MC.field_1690.method_1630(class_3419.field_15250);
		// Clamped to 0..1. For example, volume 2.0 times master 0.8 gives 1.6, which becomes 1.0.
		// Layering through amplify is the only way past that.
		float combined  = Math.max(0f, Math.min(1f, customVolume * masterVol));

		// ── Play (honours amplify setting for layered playback) ───────
		int layers = Math.max(1, amplify);
		// Every layer uses the same clip and volume, so amplify 3 plays three identical instances.
		for (int i = 0; i < layers; i++) {
			class_1109 sound = new class_1109(
				soundId,
				class_3419.field_15250,
				combined,
				1.0f,
				false,
				0,
				class_1113.class_1114.field_5478,
				0.0,
				0.0,
				0.0,
				true
			);
			MC.method_1483().method_4873(sound);
		}
	}

	public boolean isKeySoundsEnabled()   { return keySoundsEnabled   && enabled; }
	public boolean isMouseSoundsEnabled() { return mouseSoundsEnabled && enabled; }
}
