/*
 * Holds the server-wide shared state as an enum singleton: the packet and movement listener lists
 * and the knockback manager. init builds everything in a fixed order from files under a garvinia
 * folder in the working directory. shutdown saves the knockback profiles. knockbackManager is null
 * until init runs, so shutdown and getKnockbackManager depend on init having run first.
 */
package ru.garvinia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ru.garvinia.api.config.Config;
import ru.garvinia.api.protocol.MovementListener;
import ru.garvinia.api.protocol.PacketListener;
import ru.garvinia.config.LangConfig;
import ru.garvinia.knockback.KnockbackConfig;
import ru.garvinia.knockback.KnockbackManager;

public enum GarviNia {
	INSTANCE;

	/**
	 * Callers get this same list object, so listeners they add or remove are seen by every other
	 * caller.
	 */
	private final List<PacketListener> packetListeners = new ArrayList<>();
	private final List<MovementListener> movementListeners = new ArrayList<>();
	private KnockbackManager knockbackManager;
	
	/** Loads every file in the garvinia folder of the working folder */
	public void init() {
		File folder = new File("garvinia");
		VConfig.init(new File(folder, "config.yml"));
		LangConfig.init(folder);

		KnockbackConfig.init(new File(folder, "knockback.yml"));
		Config.load(KnockbackConfig.class, KnockbackConfig.getConfig());
		knockbackManager = new KnockbackManager();
		knockbackManager.loadProfiles();

		// Runs last because the command toggles and the SERVER_NAME prefix are read from values
		// that VConfig.init has just loaded.
		VConfig.registerCommands();
	}

	public void shutdown() {
		knockbackManager.saveProfiles();
	}

	/** The version that pom.xml declares */
	public Double getCurrentVersion() {
		return 1.0;
	}

	public List<PacketListener> getPacketListeners() {
		return packetListeners;
	}

	public List<MovementListener> getMovementListeners() {
		return movementListeners;
	}

	public KnockbackManager getKnockbackManager() {
		return knockbackManager;
	}
}
