package com.lorlaza.aeris.util;

/**
 * MathUtil contains functions not natively
 * supported by java.lang.Math
 */
public class MathUtil 
{
	/**
	 * Arcsinh mathematical computation.
	 * 
	 * @param x - The number to compute the arcsinh for.
	 * @return The arcsinh of x.
	 */
	public static double asinh(double x)
	{
		// Uses ln(x + sqrt(x^2 + 1)), and asinh(-x) = -asinh(x) for negative x, where the sum
		// would subtract nearly equal numbers.
		return x < 0 ? -asinh(-x) : Math.log( Math.sqrt( Math.pow(x,2) + 1 ) + x);
	}
}
