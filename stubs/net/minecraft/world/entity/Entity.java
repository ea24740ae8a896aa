// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private static int lastId;
    public boolean hurtMarked;
    private final int id = ++lastId;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    private final Set<String> tags = new HashSet<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public EntityType<?> getType() { return type; }
    public Set<String> getTags() { return tags; }
    public void addTag(String tag) { tags.add(tag); }
    public Level level() { return level; }
    public boolean isVehicle() { return false; }
    public List<Entity> getPassengers() { return List.of(); }
    public boolean startRiding(Entity vehicle, boolean force) { return false; }
    public void stopRiding() { }
    public void ejectPassengers() { }
    public Entity getRootVehicle() { return this; }
    public void push(double x, double y, double z) { }
    public boolean isSpectator() { return false; }
    public boolean isPickable() { return false; }
    public Vec3 getEyePosition() { return new Vec3(0, 0, 0); }
    public Vec3 getViewVector(float partialTick) { return new Vec3(0, 0, 1); }
    public AABB getBoundingBox() { return new AABB(); }
}
