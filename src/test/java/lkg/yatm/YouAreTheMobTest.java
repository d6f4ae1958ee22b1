/*
 * Boots the stub loader once before all tests, with stdout and stderr captured in one shared
 * buffer. Each test then searches that output, or Mixin's class cache, for what the mod's mixins
 * leave on the stubbed scene.
 */
package lkg.yatm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import net.fabricmc.loader.Knot;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

class YouAreTheMobTest {
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeAll
	static void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		// Stderr shares the buffer, so loader and Mixin errors show up in failure messages.
		System.setErr(System.out);
		Knot.main(new String[0]);
	}

	static void printed(String line) {
		// The trailing newline means the text must end a printed line.
		assertTrue(out.toString().contains(line + "\n"), out::toString);
	}

	@Test
	void logsUnderModId() {
		printed("INFO " + YouAreTheMob.MOD_ID + " - Hello Fabric world!");
	}

	@Test
	void clientMixinIsApplied() {
		// The stub class_310 declares only method_1514, so a method containing "$init(" has to
		// come from a mixin.
		assertTrue(ClassInfo.fromCache("net/minecraft/class_310").getMethods().toString().contains("$init("));
	}

	@Test
	void golemTargetsPlayers() {
		printed("[2 class_1400[mob=class_1439, targetClass=class net.minecraft.class_1657, checkVisibility=true]], target class_1657");
	}

	@Test
	void monsterTargetsOnlyAPlayerWhoHitIt() {
		// The stub sets the target to the villager and then to the player, so the villager must
		// still be the target here.
		printed("monster: class_1646");
		printed("monster once hit: class_1657");
	}

	@Test
	void villagerFleesPlayersAndWillNotTrade() {
		printed("[1 class_1338[mob=class_1646, fleeFrom=class net.minecraft.class_1657, distance=12.0, slowSpeed=0.7, fastSpeed=0.7]], field_5811");
	}
}
