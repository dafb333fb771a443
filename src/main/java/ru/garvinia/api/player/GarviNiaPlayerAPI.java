package ru.garvinia.api.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GarviNiaPlayerAPI {

    private static final Map<UUID, GarviNiaPlayer> players = new HashMap<>();

    /** One GarviNiaPlayer for each UUID, made when first asked for */
    public static GarviNiaPlayer get(UUID uuid) {
        return players.computeIfAbsent(uuid, id -> new GarviNiaPlayer());
    }
}
