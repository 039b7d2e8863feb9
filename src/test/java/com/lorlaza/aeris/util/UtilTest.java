/*
 * Checks the string helpers of WeatherUtil and ValidationUtil and the heading and
 * degrees-minutes-seconds helpers of NetworkUtils on sample inputs, most validators with one input
 * that passes and one that fails.
 */
package com.lorlaza.aeris.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {

	@Test
	public void capitalizeStartsEveryWordAfterSpaceOrHyphen() {
		assertEquals("Fort Myers-Cape Coral", WeatherUtil.capitalize("fort myers-cape coral"));
	}

	@Test
	public void validationRules() {
		assertTrue(ValidationUtil.isValidPlaceString("fort myers,fl,us"));
		// Three comma-separated parts pass and four are rejected.
		assertFalse(ValidationUtil.isValidPlaceString("a,b,c,d"));
		assertTrue(ValidationUtil.isValidZipcode("33901-1234"));
		// A ZIP+4 code and a Canadian postal code both pass, while four digits fail.
		assertTrue(ValidationUtil.isValidZipcode("K1A 0B1"));
		assertFalse(ValidationUtil.isValidZipcode("3390"));
		assertTrue(ValidationUtil.isValidCoordinate("26.5,-82.0"));
		assertFalse(ValidationUtil.isValidCoordinate("26.5,"));
		assertTrue(ValidationUtil.isNumber("-5.25"));
		assertFalse(ValidationUtil.isNumber("5a"));
		assertTrue(ValidationUtil.isInteger("+12"));
		assertFalse(ValidationUtil.isInteger("1.5"));
		assertFalse(ValidationUtil.isNotEmptyString(""));
	}

	@Test
	public void headingsAndDegreesMinutesSeconds() {
		assertEquals("north", NetworkUtils.headingToString(350));
		assertEquals("east", NetworkUtils.headingToString(100));
		// A negative heading is accepted: -45 gives northwest.
		assertEquals("northwest", NetworkUtils.headingToString(-45));
		// For -82.125 the sign is dropped: 82 whole degrees, 0.125 × 60 = 7.5 gives 7 minutes, and
		// the remaining 0.5 × 60 gives 30 seconds.
		assertEquals(82, NetworkUtils.getDMSDegrees(-82.125));
		assertEquals(7, NetworkUtils.getDMSMinutes(-82.125));
		assertEquals(30, NetworkUtils.getDMSSeconds(-82.125));
	}
}
