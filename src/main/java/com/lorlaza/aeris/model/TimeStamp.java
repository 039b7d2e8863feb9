/*
 * Fieldless, so the timestamps member of a response item yields no values.
 */
package com.lorlaza.aeris.model;

public class TimeStamp {
}
