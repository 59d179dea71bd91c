/*
 * Rounds doubles and BigDecimals to a non-negative number of decimal places, with two-place
 * half-up shortcuts.
 */
package com.peldarel.eco.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathHelper {

	public static double roundUpFix2(double d) {
		return round(d, 2, RoundingMode.HALF_UP);
	}

	public static double round(double d, int scale, RoundingMode mode) {

		if (Double.isNaN(d) || Double.isInfinite(d)) {
			return d;
		}

		// A negative scale becomes 0, so -1 rounds to whole numbers.
		scale = Math.max(scale, 0);

		// valueOf starts from the double's shortest decimal text, so 2.675 rounds half-up to 2.68,
		// not the 2.67 its exact binary value would give.
		BigDecimal bd = BigDecimal.valueOf(d);
		return bd.setScale(scale, mode).doubleValue();
	}

	public static BigDecimal roundUp(BigDecimal b) {
		return round(b, 2, RoundingMode.HALF_UP);
	}

	public static BigDecimal round(BigDecimal b, int scale, RoundingMode mode) {

		if (Double.isNaN(b.doubleValue()) || Double.isInfinite(b.doubleValue())) {
			return b;
		}

		scale = Math.max(scale, 0);

		return b.setScale(scale, mode);
	}

}
