/** Stand-in for Minecraft's LivingEntity. */
package net.minecraft;

public class class_1309 {
	private class_1309 attacker;

	public class_1309 method_6065() {
		return attacker;
	}

	public void method_6015(class_1309 attacker) {
		this.attacker = attacker;
	}

	/**
	 * Minecraft's entities also print their id, world and position here.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
