package ru.garvinia.api.player;

import lombok.Getter;
import lombok.Setter;
import ru.garvinia.knockback.KnockbackManager;
import ru.garvinia.knockback.KnockbackProfile;

/**
 * What garviNia keeps for one player. A player is on KnockbackManager.DEFAULT_PROFILE until set.
 */
@Getter
@Setter
public class GarviNiaPlayer {

    private KnockbackProfile knockbackProfile = KnockbackManager.DEFAULT_PROFILE;
}
