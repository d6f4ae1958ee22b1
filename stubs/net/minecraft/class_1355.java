/** Stand-in for Minecraft's GoalSelector. */
package net.minecraft;

public class class_1355 extends java.util.ArrayList<String> {
	/**
	 * Stores text and never runs goals, unlike Minecraft.
	 */
	public void method_6277(int priority, Object goal) {
		add(priority + " " + goal);
	}
}
