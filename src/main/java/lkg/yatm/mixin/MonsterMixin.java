/*
 * Mixin into class_1308 that checks each call to method_5980 before its body runs, and cancels it
 * when a class_1588 instance is handed a class_1657 target other than the entity returned by
 * method_6065.
 */
package lkg.yatm.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MonsterMixin {

    @Inject(method = "method_5980", at = @At("HEAD"), cancellable = true)
    public void onSetTarget(class_1309 target, CallbackInfo ci) {
        // Monsters may only target a player who is their last attacker
        if ((Object) this instanceof class_1588 && target instanceof class_1657) {
            // The cast goes through Object because this mixin class does not extend class_1308, so
            // javac would reject a direct cast of this.
            class_1308 mob = (class_1308) (Object) this;

            // Reference comparison: if method_6065 returns null or any other entity, the call is
            // cancelled; a null target never gets here because instanceof is false for null.
            if (mob.method_6065() != target) {
                ci.cancel();
            }
        }
    }
}
