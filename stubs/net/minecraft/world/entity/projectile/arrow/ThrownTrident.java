// Minecraft stand-in.
package net.minecraft.world.entity.projectile.arrow;

/**
 * Empty, unlike Minecraft's trident.
 */
public class ThrownTrident extends AbstractArrow {}
