/*
 * Mixin into class_1646 that changes two things: each instance built through the two-argument
 * constructor gets an extra class_1338 registered on field_6201 for class_1657, and method_5992 is
 * cut off at its head so it always yields class_1269.field_5811.
 */
package lkg.yatm.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1338;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Mixin-t szÃ¼rÃ¼nk a VillagerEntity osztÃ¡ly szÃ¡mÃ¡ra
@Mixin(class_1646.class)
public abstract class VillagerMixin extends class_3988 {

    /**
     * Needed only so the class compiles against the class_3988 constructor; Mixin does not copy
     * this constructor into the target.
     */
    public VillagerMixin(class_1299<? extends class_3988> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * The descriptor must match the (class_1299, class_1937) constructor exactly, and RETURN runs
     * the handler after that constructor's code, once per new instance.
     */
    @Inject(method = "<init>(Lnet/minecraft/class_1299;Lnet/minecraft/class_1937;)V", at = @At("RETURN"))
    private void onInit(class_1299<? extends class_1646> entityType, class_1937 level, CallbackInfo ci) {

        // A 'this' itt biztosan a VillagerEntity pÃ©ldÃ¡ny, Ã­gy a konstruktorban is helyesen mÅ±kÃ¶dik.
        this.field_6201.method_6277(
                1,
                new class_1338(
                        this,
                        class_1657.class,
                        12.0f,
                        0.7d,
                        0.7d
                )
        );
    }

    // ---------------------------------------------
    // --- Interakciaka megakadalyozasa ------------
    // ---------------------------------------------

    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    public void onMobInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // Setting a return value on this cancellable callback ends the call immediately, so the
        // original method body never runs, whatever the player or hand.
        cir.setReturnValue(class_1269.field_5811);
    }

}
