package com.lorlaza.aeris.model;

import java.io.Serializable;
import java.util.LinkedHashSet;

/**
 * The layers a user may switch on the map, by layer code, in the order they were granted.
 */
public class AerisPermissions implements Serializable {
	/**
	 * The tile layers, in the order of the flags of {@link AerisPermissionsBuilder#withInteractive}.
	 */
	public static final String[] TILES = { "advisories", "currents", "radar", "borders", "satellite" };

	/**
	 * A linked set, so granting a layer twice keeps one entry at its first position.
	 */
	public final LinkedHashSet<String> layers = new LinkedHashSet<>();
}
