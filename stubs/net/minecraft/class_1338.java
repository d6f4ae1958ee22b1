/** Stand-in for Minecraft's FleeEntityGoal. */
package net.minecraft;

public record class_1338<T>(class_1308 mob, Class<T> fleeFrom, float distance, double slowSpeed, double fastSpeed) {
}
