/*
 * Defines each server setting as an enum constant that carries a default value, a text description
 * and a dotted path into the file passed to init. init wraps that file in a ConfigFile, loads it,
 * and hands the enum class and the loaded file to Config.load. Code reads values through getValue
 * or the typed accessors that Config supplies. setValue writes a new value into both the constant
 * and the in-memory file, and setValueSave also saves the file to disk. registerCommands reads
 * three toggles to decide which commands go into the server's command map, so it must run after
 * init.
 */
package ru.garvinia;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

import ru.garvinia.api.config.Config;
import ru.garvinia.command.GracePeriodCommand;
import ru.garvinia.command.PingCommand;
import ru.garvinia.command.PlugmanCommand;
import ru.garvinia.util.config.ConfigFile;

/**
 * Because this enum implements Config and defines neither asBoolean nor asString, the calls to
 * them in registerCommands come from that interface.
 */
public enum VConfig implements Config {

	/**
	 * This is the only constant whose description is null; every other constant passes a text
	 * description.
	 */
	KEY("", null, "LICENSE-KEY"),

	/**
	 * Each default fixes the boxed type its value starts with: whole numbers such as 3 or 250
	 * become Integer, true and false become Boolean, 1.0D becomes Double, quoted text becomes
	 * String, and Arrays.asList gives a List of String. Any later setValue replaces that object,
	 * and nothing here checks its type.
	 */
	RANDOM_TICK_SPEED(3, "Speed of ticking blocks", "performance.randomTickSpeed"),
	TPS(250, "Ticks per second rate", "performance.ticksPerSecond"),
	TICK_WEATHER(true, "Toggle weather ticking & changing", "performance.tick.weather"),
	TICK_ENTITY_TRACKING(true, "Toggle entities tracking", "performance.tick.entityTracking"),
	TICK_VILLAGES(false, "Toggle villages ticking Disable if villages are not used on the server", "performance.tick.villages"),
	TICK_TILES(true, "Toggle tile entities ticking", "performance.tick.tileEntities"),
	TICK_BLOCKS(true, "Toggle all blocks ticking", "performance.tick.blocks.allBlocks"),
	TICK_BEACONS(true, "Toggle beacons ticking", "performance.tick.blocks.beacons"),
	TICK_HOPPERS(true, "Toggle hoppers ticking", "performance.tick.blocks.hoppers"),
	TICK_BREWER_STANDS(true, "Toggle brewer stands ticking", "performance.tick.blocks.brewerStands"),
	TICK_FURNACES(true, "Toggle furnaces ticking", "performance.tick.blocks.furnaces"),
	TICK_BIOME_CACHE_CLEANUP(true, "Toggle biome cache cleanup. Recommended for Hubs", "performance.tick.biomeCacheCleanup"),
	TICK_CHUNKS(true, "Toggle chunks ticking", "performance.tick.chunks"),
	TICK_LATENCY_UPDATE(true, "Update the ping of players in tab", "performance.tick.tabLatency"),

	DISABLE_LIGHTING_SYSTEM(false, "Toggle lighting system. Recommended for Practice", "performance.disableLighting"),

	/**
	 * SERVER_NAME is also the fallback prefix that registerCommands passes for every command, so
	 * changing it changes the prefixed names the commands are registered under.
	 */
	SERVER_NAME("GarviNia", "Used in the command registry and server ping information", "misc.serverName"),
	CONNECTION_LOGS(true, "Toggle all logs in the console on player join", "misc.connectionLogs"),
	IP_LOGS(true, "Toggle IP hiding in logs", "misc.ipLogs"),

	SAVING_PLAYER_DATA(true, "Toggle player data saving", "player.playerDataSaving"),
	STOP_TICK_WORLD(false, "Stop ticking worlds if no player online", "player.stopTickingWorld"),
	PLAYER_AUTO_RESPAWN(false, "Auto respawn player immediately", "player.autoRespawn"),
	OPTIMIZE_PRINTER(false, "Remove block placing cooldown delay", "player.optimizePrinter"),
	PLAYER_IDLE_TIMER(false, "Toggles player idle timer (Auto AFK kick timer)", "player.idleTimer"),
	PLAYER_PROTECTION_RANDOMNESS(true, "Toggle randomizing final enchantment level modifier", "player.protectionRandomness"),
	PLAYER_HIDE_HIDDEN_ENTITIES(false, "Hide entities that are thrown by hidden players", "player.hideHiddenEntities"),

	PATCH_FREECAM_CEGGING(false, "Fix Freecam hack cegging. May cause performance issues", "patches.patchFreecamCegging"),
	PATCH_ARROW_BOUNCING_OFF(true, "Fix arrow bouncing off often randomly. Disables arrow hit delay.", "patches.patchArrowBouncingOff"),
	PATCH_DROP_AND_EAT_BUG(true, "Fix eating whilst dropping food", "patches.patchDropAndEat"),
	PATCH_DOUBLE_HIT_DAMAGE_BUG(false, "Fix random double hit damage bug", "patches.patchDoubleHitBug"),
	PATCH_ARMOR_DISPLAY(true, "Fix armor / item display in Nametags hack.", "patches.patchArmorViewing"),
	PATCH_HEALTH_DISPLAY(true, "Fix health display in Nametags hack.", "patches.patchHealthViewing"),

	/**
	 * These six multipliers all default to 1.0 and are stored boxed as Double, unlike the
	 * whole-number settings, which are stored as Integer.
	 */
	ARROW_TRAJECTORY_RANDOMNESS(1.0D, "Adjust arrow randomness on shoot", "projectiles.arrowRandomness"),
	HOOK_TRAJECTORY_RANDOMNESS(1.0D, "Adjust fishing hook randomness on shoot", "projectiles.rodRandomness"),
	SNOWBALL_TRAJECTORY_RANDOMNESS(1.0D, "Adjust snowball randomness on shoot", "projectiles.snowballRandomness"),
	EGG_TRAJECTORY_RANDOMNESS(1.0D, "Adjust egg randomness on shoot", "projectiles.eggRandomness"),
	PEARL_TRAJECTORY_RANDOMNESS(1.0D, "Adjust pearl randomness on shoot", "projectiles.pearlRandomness"),
	POTION_TRAJECTORY_RANDOMNESS(1.0D, "Adjust pot randomness on shoot", "projectiles.potionRandomness"),

	PISTON_PUSHING_ENTITIES(true, "Toggle pushing out entities out of piston. Optimizes cannons", "world.pistonPushEntities"),
	DISPENSER_RANDOMNESS(true,  "Toggle dispenser randomness. Optimizes cannons", "world.dispenserRandomness"),
	PISTON_MAXIMUM_PUSH(12, "Maximum piston push blocks value", "world.maxPistonPush"),
	GRAVEL_GRAVITY(true, "Toggle gravel physics", "world.gravelGravity"),
	GRASS_SPREAD(true, "Toggle grass spreading", "world.grassSpread"),
	GRASS_IGNORE_LIGHT(false, "Toggle grass ignoring light for spread", "world.grassIgnoreLight"),
	DECAY_LEAF(true, "Toggle leaf decaying", "world.leafDecay"),
	DROP_EXPLOSION_BLOCKS(true, "Toggle block drop from explosions", "world.dropExplosionBlocks"),
	DROP_FLOATING_PLANTS(true, "Toggle floating plants drop. Recommended for Hub", "world.dropFloatingPlants"),

	INFINITY_WATER_SOURCES(true, "Toggle creation of infinite water sources", "fluids.infiniteWaterSources"),
	WATER_DESTROY_REDSTONE(true, "Toggle water destroying redstone. Used for cannons", "fluids.waterDestroysRedstone"),
	GENERATE_OBSIDIAN(true, "Toggle fluids generate obsidian", "fluids.generate.obsidian"),
	GENERATE_STONE(true, "Toggle fluids generate stone", "fluids.generate.stone"),
	GENERATE_COBBLE(true, "Toggle fluids generate cobble", "fluids.generate.cobble"),

	/**
	 * Chunk settings are Integer counts, defaulting to 3 threads, 100 players per thread and 150
	 * unloads per tick. The unload-per-tick path segment is hyphenated, as is explosion-destroyer
	 * below, so edits to the file must keep that exact key.
	 */
	CHUNK_LOADING_THREADS(3, "Number of threads used for loading chunks", "chunks.threads"),
	CHUNK_PLAYERS_PER_THREAD(100, "Number of players for each thread", "chunks.playersPerThread"),
	CHUNK_UNLOADING(true, "Toggle chunk unloading & saving", "chunks.unload"),
	CHUNK_UNLOAD_PER_TICK(150, "Adjust amount of chunk unloading per tick", "chunks.unload-per-tick"),

	MOB_AI(true, "Toggle mob AI", "mobs.ai"),
	MOB_NATURAL_SPAWN(true, "Toggle natural mob spawning", "mobs.naturalSpawn"),
	IRON_GOLEM_FALL_DAMAGE(false, "Toggles iron golem fall damage", "mobs.ironGolemFallDamage"),
	SNOW_GOLEM_FALL_DAMAGE(false, "Toggles snowman fall damage", "mobs.snowGolemFallDamage"),
	SPAWN_BABY_ZOMBIE(true, "Toggle zombie baby spawning.", "mobs.spawn.babyZombie"),
	SPAWN_CHICKEN_ZOMBIE(true, "Toggle zombie on chicken spawning.", "mobs.spawn.chickenZombie"),
	SPAWN_VILLAGER_ZOMBIE(true, "Toggle villager zombie spawning.", "mobs.spawn.villagerZombie"),
	SPAWN_SPIDER_SKELETON(true, "Toggle skeleton on spider spawning.", "mobs.spawn.spiderSkeleton"),
	ENTITY_COLLISIONS(true, "Toggle entity collisions", "mobs.entityCollisions"),
	ENTITY_COLLISIONS_DELAY(4, "Delay between next entity collision with other entities. Recommended to keep 4 by default", "mobs.collisionsDelay"),

	SPONGES_RADIUS(0, "Custom sponge mechanic activation radius. 0 - to disable", "sponges.radius"),
	SPONGES_PREVENT_FLOW(true, "Toggle sponge preventing water from flowing", "sponges.preventWaterFlow"),
	SPONGES_INSTANT_BREAK(false, "Toggle sponge instant break", "sponges.instantBreak"),

	/**
	 * Spawner settings mix types: the chunk mob limit, delays, spawn count and nearby-entity count
	 * are Integer, and both ranges are Double (4.0 and 16.0). Several descriptions define 0 as
	 * switching a requirement off.
	 */
	SPAWNER_CHUNK_MOB_LIMIT(0, "Number of mobs in a chunk to prevent spawning. 0 - to disable requirement", "spawners.chunkMobLimit"),
	SPAWNER_MINIMUM_SPAWN_DELAY(200, "Minimum spawner spawn delay", "spawners.minSpawnDelay"),
	SPAWNER_MAXIMUM_SPAWN_DELAY(800, "Maximum spawner spawn delay", "spawners.maxSpawnDelay"),
	SPAWNER_SPAWN_COUNT(4, "Number of entities to spawn", "spawners.spawnCount"),
	SPAWNER_SPAWN_RANGE(4.0D, "Entity spawn range from spawner", "spawners.spawnRange"),
	SPAWNER_REQUIRED_PLAYERS_RANGE(16.0D, "Range of required players from spawner. 0 - to disable requirement of nearby players", "spawners.requiredPlayersNearbyRange"),
	SPAWNER_MAXIMUM_NEARBY_ENTITIES(6, "Amount of entities around the spawner to prevent spawning. 0 - to disable requirement", "spawners.maxNearbyEntities"),
	SPAWNER_LIGHT_LEVELS_CHECK(true, "Enable spawning of mobs even in the light", "spawners.lightLevelsCheck"),
	SPAWNER_RANDOM_SPAWN_LOCATIONS(true, "Toggle randomized spawn locations", "spawners.randomSpawnLocations"),

	/**
	 * The boost multipliers are Double values. Most start at 1.0, but CRIT_DAMAGE_BOOST starts at
	 * 1.5 and ARMOR_DAMAGE_BOOST at 4.0.
	 */
	COOKING_BOOST(1.00D, "Multiplier of cooking speed", "boost.cooking"),
	BREWING_BOOST(1.00D, "Multiplier of potion brewing speed", "boost.brewing"),
	FALL_DAMAGE_BOOST(1.00D, "Multiplier of fall damage", "boost.fallDamage"),
	CRIT_DAMAGE_BOOST(1.50D, "Multiplier of crit damage. Default - 1.5", "boost.critDamage"),
	ARMOR_DAMAGE_BOOST(4.00D, "Multiplier of armor damage. Default - 4.0. HCF - 12.0", "boost.armorDamage"),

	/**
	 * These are event toggles, but the last three constants in this block keep paths under player
	 * rather than events, so they appear in the player section of the file.
	 */
	BLOCK_PHYSICS_EVENT(true, "Toggle firing BPE on block physics", "events.blockPhysicsEvent"),
	PLAYER_MOVE_EVENT(true, "Toggle player move event", "events.playerMoveEvent"),
	HOPPER_MOVE_ITEM_EVENT(true, "Toggle super laggy hopper event", "events.inventoryMoveItemEvent"),
	SAND_CHANGE_BLOCK_EVENT(true, "Toggle falling blocks fire event", "events.sandEntityChangeBlockEvent"),
	SAND_PHYSICS_EVENT(true, "Toggle falling blocks fire event", "events.sandBlockPhysicsEvent"),
	REDSTONE_PHYSICS_EVENT(true, "Toggle redstone fire event", "events.redstoneBlockPhysicsEvent"),
	TNT_DISPENSE_EVENT(true, "Toggle TNT fire BDE on dispense", "events.TNTBlockDispenseEvent"),
	EVERYBODY_SLEEPING_CHECK(false, "Toggle everybody sleep check. Disable if bed mechanic is not used", "player.everybodySleepCheck"),
	PLAYER_FLIGHT_CHECK(true, "Toggle player flight check. Disable if you have any anti cheat on", "player.flightCheck"),
	BORDER_DAMAGE_CHECK(false, "Toggle player damage outside of border", "player.borderDamageCheck"),

	/**
	 * The sound and particle toggles are all Boolean, and MOB_RANDOM_SOUNDS is the only one of
	 * them that defaults to false.
	 */
	ITEM_FIZZ_SOUNDS(true, "Toggle item fizz sounds on burn", "sounds.itemFizzSounds"),
	FLUID_FIZZ_SOUNDS(true, "Toggle all water & lava fizz sounds on generating", "sounds.fluidsFizzSounds"),
	MOB_RANDOM_SOUNDS(false, "Toggle useless random mob sounds", "sounds.mobRandomSounds"),
	EXPLOSION_SOUNDS(true, "Toggle all explosions sounds", "sounds.explosionSounds"),
	FOOTSTEP_SOUNDS(true, "Toggle footstep sounds of all entities", "sounds.footstepSounds"),

	DISPENSER_EFFECTS(true, "Toggle all dispenser sounds and particles", "particles.dispenserEffects"),
	SPAWNER_PARTICLES(true, "Toggle spawner particles", "particles.spawnerParticles"),
	EXPLOSION_PARTICLES(true, "Toggle all explosions particles", "particles.explosionParticles"),
	TNT_PARTICLES(true, "Toggle TNT particles", "particles.tntParticles"),
	FOOTSTEP_PARTICLES(true, "Toggle footstep particles", "particles.footstepParticles"),

	/**
	 * Cannon settings mix Boolean toggles with two Double explosion powers, 1.12 for blocks and
	 * 2.0 for entities.
	 */
	GRACE_PERIOD(false, "Toggle explosion damage", "cannons.gracePeriod"),
	EXPLOSION_BLOCK_POWER(1.12D, "Adjust explosion block power", "cannons.explosionBlockPower"),
	EXPLOSION_ENTITY_POWER(2.00D, "Adjust explosion entity power", "cannons.explosionEntityPower"),
	SAND_MERGING(false, "Toggle sand merging", "cannons.sandMerging"),
	TNT_MERGING(false, "Toggle TNT merging", "cannons.tntMerging"),
	HIDE_PISTON(false, "Toggle visibility of piston animations", "cannons.hidePiston"),
	HIDE_TNT(false, "Toggle visibility of TNT entities", "cannons.hideTnt"),
	HIDE_SAND(false, "Toggle visibility of falling blocks", "cannons.hideSand"),
	FIX_SAND_CHUNK_UNLOADING(true, "Fix cannons explode in unloaded chunks", "cannons.fixSandUnloading"),
	OPTIMIZE_SAND_MOVEMENT(false, "Optimize sand movement. Breaks floating plants/sign sand trap!", "cannons.optimizeSandMovement"),
	OPTIMIZE_TNT_MOVEMENT(false, "TacoSpigot's tnt movement optimization", "cannons.optimizeTNTMovement"),
	FIX_EAST_WEST(true, "TacoSpigot's east west cannoning fix", "cannons.fixEastWestCannoning"),

	/**
	 * In the explosion-destroyer group, the checker item is a String name, and both lists hold
	 * entries of the form name:number, such as obsidian:3 for a durability or anvil:2000.0 for a
	 * resistance. After the colon, the first list holds whole numbers and the second holds
	 * decimals.
	 */
	EXPLOSION_DESTROYER(false, "Toggle explosion destroyer", "explosion-destroyer.enabled"),
	DURABILITY_CHECKER_ITEM("potato", "Check the block durability by clicking it with an item", "explosion-destroyer.durabilityItemChecker"),
	DAMAGE_ONLY_BY_TNT(false, "Toggle damage for durability blocks only from tnt", "explosion-destroyer.damageOnlyByTNT"),
	BLOCK_DURABILITIES(Arrays.asList("obsidian:3", "bedrock:5", "end_stone:5"), "Set explosion durability for specified blocks", "explosion-destroyer.blockDurabilities"),
	BLOCK_RESISTANCES(Arrays.asList("obsidian:35.0", "bedrock:60.0", "end_stone:45.0", "anvil:2000.0"), "Set block resistances for specified blocks", "explosion-destroyer.blockResistances"),

	/**
	 * registerCommands reads these toggles only when it runs, so a later setValue on them changes
	 * the registered commands only if registerCommands is called again.
	 */
	PING_COMMAND(true, "Toggle /ping command", "commands.ping"),
	PLUGMAN_COMMAND(true, "Toggle /plugman command", "commands.plugman"),
	GRACEPERIOD_COMMAND(false, "Toggle /graceperiod command", "commands.graceperiod");
	
	/**
	 * Shared by every constant and null until init runs, so setValue and setValueSave need init to
	 * have run first.
	 */
	private static ConfigFile config;

	/**
	 * Not final, so it holds the default until setValue replaces it; getValue returns this field.
	 */
	private Object value;
	private final String comment;
	/**
	 * A dotted path that identifies this setting in the file, for example
	 * performance.tick.blocks.hoppers for TICK_HOPPERS.
	 */
	private final String configSection;

	VConfig(Object value, String comment, String configSection) {
		this.value = value;
		this.comment = comment;
		this.configSection = configSection;
	}
	
	@Override
	public Object getValue() {
		// Returns the raw Object, so callers that need a number or a flag must cast it or use the
		// typed accessors from Config.
		return this.value;
	}

	/**
	 * Sets the value and the in-memory YAML; setValueSave also writes the file.
	 */
	@Override
	public void setValue(Object value) {
		this.value = value;

		// Keeps the in-memory file in step with the field, so the next config.save writes every
		// value changed this way.
		config.set(this.configSection, value);
	}
	
	public void setValueSave(Object value) {
		setValue(value);
		// Saves the whole file rather than this one key, so any other values changed through
		// setValue since the last save are written too.
		config.save();
	}
	
	@Override
	public String getConfigSection() {
		return this.configSection;
	}

	@Override
	public String getComment() {
		return this.comment;
	}
	
	public static void init(File file) {
		// A new ConfigFile replaces any earlier one before load reads the file.
		config = new ConfigFile(file);
		config.load();

		// Called after config.load, so Config.load receives the file with its contents already
		// read, along with the enum class, the same pattern GarviNia uses for KnockbackConfig.
		Config.load(VConfig.class, config);
	}
	
	/**
	 * Registers each command whose toggle is on, with SERVER_NAME as the fallback prefix.
	 */
	public static void registerCommands() {
		// getCommandMap is reached through the cast to CraftServer, which throws
		// ClassCastException if the running server is any other implementation.
		SimpleCommandMap commandMap = ((CraftServer) Bukkit.getServer()).getCommandMap();

		// With the defaults (PING_COMMAND and PLUGMAN_COMMAND true, GRACEPERIOD_COMMAND false),
		// the ping and plugman commands are registered and the grace period command is not.
		if (PING_COMMAND.asBoolean()) commandMap.register(SERVER_NAME.asString(), new PingCommand());
		if (PLUGMAN_COMMAND.asBoolean()) commandMap.register(SERVER_NAME.asString(), new PlugmanCommand());
		if (GRACEPERIOD_COMMAND.asBoolean()) commandMap.register(SERVER_NAME.asString(), new GracePeriodCommand());
	}
}
