/*
 * Mixin into class_1439 that, once method_5959 has finished, registers one extra class_1400 on
 * field_6185 built for class_1657, keeping every entry the original method already added.
 */
package lkg.yatm.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1439.class)
public abstract class IronGolemMixin extends class_1308 {
    /**
     * Present only so the class compiles as a subclass of class_1308; Mixin does not merge
     * constructors from a mixin class into the target.
     */
    protected IronGolemMixin(class_1299<? extends class_1308> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Inject(method = "method_5959", at = @At("TAIL"))
    protected void onRegisterGoals(CallbackInfo ci) {
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }
}
