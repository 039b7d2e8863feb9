/*
 * Declares a public class with no fields or methods.
 */
package com.lee.waterways2.tidesview;

public class TemperatureWindowAdapter {

}
