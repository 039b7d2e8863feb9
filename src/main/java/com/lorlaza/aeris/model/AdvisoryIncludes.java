/*
 * Has no fields, so Gson reads nothing from an advisory's includes.
 */
package com.lorlaza.aeris.model;

public class AdvisoryIncludes {
}
