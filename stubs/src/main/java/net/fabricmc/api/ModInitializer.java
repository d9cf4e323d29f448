// Stand-in for the Fabric loader's ModInitializer, not the real interface: what a mod's "main"
// entrypoint implements.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
