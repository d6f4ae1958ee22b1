/*
 * Client initializer whose onInitializeClient hook has an empty body, so it adds no client-side
 * behaviour.
 */
package lkg.yatm.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class YouAreTheMobClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
