// Stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerSpawnPhantomsEvent extends PlayerEvent {
    private Result result = Result.DEFAULT;

    public PlayerSpawnPhantomsEvent(Player player) { super(player); }
    public Result getResult() { return result; }
    public void setResult(Result result) { this.result = result; }

    public enum Result {
        ALLOW, DEFAULT, DENY
    }
}
