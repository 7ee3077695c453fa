/*
 * Holds the switches and factors for sensing projectiles, falls and explosions, read once from
 * config/dynamometer.json with Gson; the field initializers are the defaults used when the file
 * cannot be read.
 */
package com.ixlelin.dynamometer;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

public class DynamometerConfig {
	public boolean projectileEnabled = true;
	public double projectileVelocityFactor = 4.0;
	public boolean fallEnabled = true;
	public double fallDivisor = 2.0;
	public boolean explosionEnabled = true;
	public double explosionRangeMultiplier = 2.0;
	public double explosionFactor = 2.5;
	public int pulseTicks = 10;
	public boolean logDetections = true;

	public static DynamometerConfig load() {
		try (Reader reader = Files.newBufferedReader(Path.of("config", "dynamometer.json"))) {
			return new Gson().fromJson(reader, DynamometerConfig.class);
		} catch (IOException e) {
			// Any IOException, such as a missing file, falls back to a fresh instance with every
			// default.
			return new DynamometerConfig();
		}
	}
}
