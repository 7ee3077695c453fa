/*
 * Loading this class reads CONFIG and builds the one block instance with id
 * dynamometer:dynamometer; onInitialize then registers that same instance, and other code reaches
 * both through these static fields.
 */
package com.ixlelin.dynamometer;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamometerMod implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("dynamometer");
	public static final DynamometerConfig CONFIG = DynamometerConfig.load();
	private static final ResourceKey<Block> KEY = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("dynamometer", "dynamometer"));
	/**
	 * Must stay below KEY, since static fields are initialized in textual order and setId would
	 * otherwise receive null.
	 */
	public static final DynamometerBlock DYNAMOMETER = new DynamometerBlock(BlockBehaviour.Properties.of().setId(KEY));

	@Override
	public void onInitialize() {
		Registry.register(BuiltInRegistries.BLOCK, KEY, DYNAMOMETER);
	}
}
