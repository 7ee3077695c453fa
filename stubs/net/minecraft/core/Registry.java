// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<Identifier, T> values = new HashMap<>();

	/**
	 * A repeated key silently overwrites here, unlike Minecraft, which throws.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		registry.values.put(key.identifier(), value);
		return value;
	}

	public T getValue(Identifier id) { return values.get(id); }
}
