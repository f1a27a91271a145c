/*
 * Alters living-entity pose fields around class_922's render and restores some of them afterwards.
 * At HEAD it zeroes field_6249 and field_6225 when noWalkAnim is on. When hitAnim is on and
 * field_6235 exceeds tickDelta, it turns field_6220 and field_6283 part of the way toward the
 * direction of horizontal velocity. Those two original values are parked in saveCache and written
 * back at RETURN; the zeroed fields are not restored.
 */
package shine.shineclient.mixin;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

@Mixin(class_922.class)
public class KnockBackMixin {

    /**
     * Entries are added at HEAD and removed at RETURN of the same render call; weak keys let
     * unreferenced entities drop out.
     */
    private static final Map<class_1309, float[]> saveCache = new WeakHashMap<>();

    @Inject(method = "render", at = @At("HEAD"), require = 0)
    private void onPreRender(class_1309 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        try {
            if (entity == null) return;

            ShineClientMod mod = ShineClientMod.getInstance();
            if (mod == null || mod.featureManager == null) return;

            if (mod.featureManager.noWalkAnim.enabled) {
                entity.field_6249 = 0f;
                entity.field_6225 = 0f;
            }

            if (mod.featureManager.hitAnim.enabled && entity.field_6235 > tickDelta) {
                double vx = entity.method_18798().field_1352;
                double vz = entity.method_18798().field_1350;
                double h = vx * vx + vz * vz;
                // Near-zero horizontal speed leaves the pose untouched, since atan2 would give no
                // stable direction.
                if (h < 0.0001) return;
                h = Math.sqrt(h);

                // atan2 gives the heading of (vx, vz) in degrees, shifted by -90; velocity purely
                // along +z gives 90 - 90 = 0.
                float targetDeg = (float) Math.toDegrees(Math.atan2(vz, vx)) - 90f;
                // diff is wrapped into -180..180 so the turn takes the shorter way; 350 becomes
                // -10.
                float diff = targetDeg - entity.field_6283;
                while (diff > 180f) diff -= 360f;
                while (diff < -180f) diff += 360f;

                // progress falls as field_6235 counts down; with field_6235 at 10 and tickDelta 0,
                // progress is 1, factor is 0.35, and the body turns 35% of diff.
                float progress = (entity.field_6235 - tickDelta) / 10f;
                float factor = progress * 0.35f;
                float desired = entity.field_6283 + diff * factor;

                // Saved before overwriting, so onPostRender can put both values back.
                saveCache.put(entity, new float[]{entity.field_6220, entity.field_6283});
                entity.field_6220 = desired;
                entity.field_6283 = desired;
            }
        } catch (Exception ignored) {
        }
    }

    @Inject(method = "render", at = @At("RETURN"), require = 0)
    private void onPostRender(class_1309 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        try {
            if (entity == null) return;
            // remove both fetches and clears the entry, so a saved pose is restored only once.
            float[] saved = saveCache.remove(entity);
            if (saved != null) {
                entity.field_6220 = saved[0];
                entity.field_6283 = saved[1];
            }
        } catch (Exception ignored) {
        }
    }
}
