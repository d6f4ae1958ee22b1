/** Stand-in for Minecraft's MinecraftClient: run() plays a short scene. */
package net.minecraft;

public class class_310 {
	/**
	 * Prints mob goals and targets instead of running Minecraft's game loop.
	 */
	public void method_1514() {
		class_1657 player = new class_1657();
		class_1439 golem = new class_1439(null, null);
		golem.method_5980(player);
		System.out.println("golem: " + golem.field_6185 + ", target " + golem.target);
		class_1646 villager = new class_1646(null, null);
		System.out.println("villager: " + villager.field_6201 + ", " + villager.method_5992(player, class_1268.field_5808));
		class_1588 monster = new class_1588(null, null) {
		};
		monster.method_5980(villager);
		monster.method_5980(player);
		System.out.println("monster: " + monster.target);
		monster.method_6015(player);
		monster.method_5980(player);
		System.out.println("monster once hit: " + monster.target);
	}
}
