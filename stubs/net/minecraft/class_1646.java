/** Stand-in for Minecraft's VillagerEntity. */
package net.minecraft;

public class class_1646 extends class_3988 {
	public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * Returns a fixed result, whereas Minecraft's villager checks trading first.
	 */
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.field_5812;
	}
}
