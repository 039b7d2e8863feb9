/*
 * Collects layer codes into one AerisPermissions object; each with call adds codes and returns the
 * builder, so calls chain. The set keeps the order of first grant and ignores repeats. build
 * returns that same object, so grants made after build still change it.
 */
package com.lorlaza.aeris.model;

/**
 * Grants layers one call at a time; build() gives the permissions granted so far.
 */
public class AerisPermissionsBuilder {
	private AerisPermissions permissions = new AerisPermissions();

	public AerisPermissionsBuilder withInteractive(boolean advisories, boolean currents, boolean radar, boolean borders,
			boolean satellite) {
		boolean[] flags = { advisories, currents, radar, borders, satellite };
		// Flags map to TILES by index, so withInteractive(false, true, true, false, false) grants
		// currents and then radar.
		for (int i = 0; i < flags.length; i++) {
			if (flags[i]) {
				grant(AerisPermissions.TILES[i]);
			}
		}
		return this;
	}

	public AerisPermissionsBuilder withLightning() {
		return grant("lightning");
	}

	public AerisPermissionsBuilder withStormcells() {
		return grant("stormcells");
	}

	public AerisPermissionsBuilder withStormreports() {
		return grant("stormreports");
	}

	public AerisPermissionsBuilder withEarthquakes() {
		return grant("earthquakes");
	}

	public AerisPermissionsBuilder withFires() {
		return grant("fires");
	}

	public AerisPermissionsBuilder withAdvisories() {
		return grant("warnings");
	}

	private AerisPermissionsBuilder grant(String layer) {
		permissions.layers.add(layer);
		return this;
	}

	public AerisPermissions build() {
		return permissions;
	}
}
