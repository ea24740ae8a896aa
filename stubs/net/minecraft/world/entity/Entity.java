// Stand-in.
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
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        level.entities.add(this);
    }

    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public EntityType<?> getType() { return type; }
    public Set<String> getTags() { return tags; }
    public Level level() { return level; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    public void ejectPassengers() { getPassengers().forEach(Entity::stopRiding); }
    public Entity getRootVehicle() { return vehicle == null ? this : vehicle.getRootVehicle(); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(new Vec3(x, y, z)); }
    public boolean isSpectator() { return false; }
    public boolean isPickable() { return false; }
    /**
     * Fixed at the origin; Minecraft uses position plus eye height.
     */
    public Vec3 getEyePosition() { return new Vec3(0, 0, 0); }
    /**
     * Always +z; Minecraft derives it from the entity's rotation.
     */
    public Vec3 getViewVector(float partialTick) { return new Vec3(0, 0, 1); }
    public AABB getBoundingBox() { return new AABB(); }

    /**
     * Always returns true and ignores force; Minecraft's can refuse a mount.
     */
    public boolean startRiding(Entity vehicle, boolean force) {
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }
}
