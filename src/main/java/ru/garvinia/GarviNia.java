package ru.garvinia;

import java.util.List;

import ru.garvinia.api.protocol.MovementListener;
import ru.garvinia.api.protocol.PacketListener;
import ru.garvinia.knockback.KnockbackManager;

/**
 * A single-constant enum makes INSTANCE the only instance the JVM creates, even through
 * serialization.
 */
public enum GarviNia {
	INSTANCE;
	
	public void init() {
	}

	public void shutdown() {
	}

	public Double getCurrentVersion() {
		return 0.0;
	}

	public List<PacketListener> getPacketListeners() {
		return null;
	}

	public List<MovementListener> getMovementListeners() {
		return null;
	}

	public KnockbackManager getKnockbackManager() {
		return null;
	}
}
