/*
 * Synthesizes eight short click sounds in memory and plays them on demand through Java Sound. init
 * builds one Clip per pack index by summing noise bursts and decaying tones per sample, then packs
 * the samples into 16-bit little-endian mono PCM. play must come after init; it rewinds the chosen
 * clip, sets its gain and starts it. All clips draw from one shared noise generator, so each
 * waveform depends on the order the clips are built.
 */
package shine.shineclient.features;

import java.io.ByteArrayInputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public class SoundGenerator {
    private static final float SR = 44100;
    private static Clip[] clips;
    private static boolean initialized = false;

    public static void init() {
        if (initialized) return;
        // The flag is set before the work, so init runs at most once even if building a clip
        // throws.
        initialized = true;
        try {
            AudioFormat format = new AudioFormat(SR, 16, 1, true, false);
            clips = new Clip[8];
            for (int i = 0; i < 8; i++) {
                // Index 0, like any index outside 1 to 7, takes the default recipe in
                // generateClip.
                clips[i] = generateClip(format, i);
            }
        } catch (Exception e) {
            System.err.println("SoundGenerator init failed: " + e.getMessage());
        }
    }

    private static double noiseSeed = 1.0;
    private static double noise() {
        // Park-Miller style generator: the seed is multiplied by 16807 modulo 2147483647, then
        // mapped from 0..1 onto -1..1; starting from 1.0 the first value lies just above -1.
        noiseSeed = (noiseSeed * 16807.0 + 0) % 2147483647.0;
        return (noiseSeed / 2147483647.0) * 2.0 - 1.0;
    }

    private static Clip generateClip(AudioFormat format, int type) throws Exception {
        // 5292 samples at 44100 Hz is 0.12 s; every recipe's parts end by 60 ms, so the rest of
        // the clip is silence.
        int len = 5292; // ~120ms
        short[] data = new short[len];

        for (int i = 0; i < len; i++) {
            double t = i / SR;
            double val = 0;

            switch (type) {
                case 1:
                    val = clickBar(t, 2000, 4000, 0.002, 0.7);
                    val += bodyResonance(t, 1400, 0.005, 0.25);
                    val += bottomOut(t, 200, 0.008, 0.4);
                    break;

                case 2:
                    val = clickBar(t, 1200, 2400, 0.003, 0.4);
                    val += bodyResonance(t, 1000, 0.006, 0.3);
                    val += bottomOut(t, 180, 0.009, 0.35);
                    break;

                case 3:
                    val = bodyResonance(t, 850, 0.005, 0.2);
                    val += bottomOut(t, 150, 0.010, 0.5);
                    val += releaseNoise(t, 0.008, 0.15);
                    break;

                case 4:
                    val = clickBar(t, 2500, 5000, 0.0015, 0.8);
                    val += bodyResonance(t, 2000, 0.003, 0.3);
                    val += bottomOut(t, 300, 0.006, 0.5);
                    // Adds a noise tail from 20 to 60 ms whose envelope exp(-30 * elapsed seconds)
                    // has fallen to about 0.3 by 60 ms.
                    if (t > 0.02 && t < 0.06) val += noise() * 0.2 * Math.exp(-(t-0.02)*30);
                    break;

                case 5:
                    val = bodyResonance(t, 600, 0.010, 0.25);
                    val += bottomOut(t, 120, 0.015, 0.4);
                    break;

                case 6:
                    val = clickBar(t, 1500, 3000, 0.0025, 0.35);
                    val += bodyResonance(t, 1100, 0.005, 0.3);
                    val += bottomOut(t, 180, 0.009, 0.4);
                    break;

                case 7:
                    val = bodyResonance(t, 500, 0.008, 0.3);
                    val += bottomOut(t, 100, 0.018, 0.6);
                    val += releaseNoise(t, 0.010, 0.1);
                    break;

                default:
                    val = clickBar(t, 1500, 3000, 0.003, 0.5);
                    val += bottomOut(t, 160, 0.009, 0.4);
                    break;
            }

            // Scales the sum by 14000 and clamps it to ±32767, so any sum beyond about ±2.34 is
            // flattened.
            data[i] = (short) Math.max(-32767, Math.min(32767, val * 14000));
        }

        byte[] bytes = new byte[len * 2];
        for (int i = 0; i < len; i++) {
            // Low byte first, matching the little-endian flag in the AudioFormat.
            bytes[i*2] = (byte)(data[i] & 0xFF);
            bytes[i*2+1] = (byte)((data[i] >> 8) & 0xFF);
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        // Length is counted in frames; with one 16-bit channel a frame is two bytes, so len frames
        // covers the whole byte array.
        AudioInputStream ais = new AudioInputStream(bais, format, len);

        Clip clip = AudioSystem.getClip();
        clip.open(ais);
        return clip;
    }

    /**
     * Sums six sine partials spaced evenly from fLow to fHigh, each scaled by fresh noise and
     * shifted 2.1 rad per index, under a linear fade to zero at dur; for 2000 to 4000 Hz the
     * partials are 2000, 2400, 2800, 3200, 3600 and 4000 Hz.
     */
    private static double clickBar(double t, double fLow, double fHigh, double dur, double amp) {
        if (t > dur) return 0;
        double env = 1.0 - t / dur;
        double val = 0;
        int bars = 6;
        for (int i = 0; i < bars; i++) {
            double f = fLow + (fHigh - fLow) * (i / (double)(bars - 1));
            val += noise() * env * 0.3 * Math.sin(2 * Math.PI * f * t + i * 2.1);
        }
        return val * amp;
    }

    private static double bodyResonance(double t, double freq, double dur, double amp) {
        if (t > dur) return 0;
        // The envelope reaches e^-4, about 1.8 percent, at dur, and the (1 - 20t) factor in the
        // phase lowers the pitch as t grows.
        double env = Math.exp(-t * 4.0 / dur);
        return env * Math.sin(2 * Math.PI * freq * t * (1.0 - t * 20)) * amp;
    }

    private static double bottomOut(double t, double freq, double dur, double amp) {
        if (t > dur) return 0;
        // A 1 ms linear ramp-in, then a linear fade reaching zero at dur; the same envelope shapes
        // both the tone and its noise layer.
        double attack = t < 0.001 ? t / 0.001 : 1.0;
        double env = attack * (1.0 - t / dur);
        double val = env * Math.sin(2 * Math.PI * freq * t * (1.0 - t * 10)) * 0.5;
        val += env * noise() * 0.15;
        return val * amp;
    }

    private static double releaseNoise(double t, double dur, double amp) {
        // Sounds only from 6 ms to 6 ms plus dur, decaying to e^-3 at the end of that window.
        if (t < 0.006 || t > 0.006 + dur) return 0;
        double tt = t - 0.006;
        double env = Math.exp(-tt * 3 / dur);
        return env * noise() * 0.3 * amp;
    }

    public static void play(int pack, float volume) {
        // Ignores calls made before init and pack indices outside 0 to 7.
        if (!initialized || clips == null || pack < 0 || pack >= clips.length) return;
        try {
            Clip clip = clips[pack];
            // Stopping and rewinding lets a repeated call restart the sound from its beginning.
            clip.stop();
            clip.setFramePosition(0);
            if (volume > 0) {
                FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
                // Volume is clamped to 0.01..1 and converted to decibels: 1 gives 0 dB, 0.5 about
                // -6 dB, 0.01 gives -40 dB. Zero or less skips this and keeps the gain as last
                // set.
                float dB = 20f * (float) Math.log10(Math.max(0.01f, Math.min(1f, volume)));
                gain.setValue(dB);
            }
            clip.start();
        } catch (Exception e) {
            System.err.println("SoundGenerator play failed: " + e.getMessage());
        }
    }
}
