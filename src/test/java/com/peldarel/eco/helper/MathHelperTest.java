/*
 * Checks MathHelper rounding: two-place rounding goes half away from zero for doubles and
 * BigDecimals, and round keeps NaN and infinities as they are and treats a negative scale as zero.
 */
package com.peldarel.eco.helper;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

public class MathHelperTest {

	@Test
	public void roundsHalfUpToTwoPlaces() {
		assertEquals(2.35, MathHelper.roundUpFix2(2.345), 0);
		assertEquals(-2.35, MathHelper.roundUpFix2(-2.345), 0);
		assertEquals(new BigDecimal("1.01"),
				MathHelper.roundUp(new BigDecimal("1.005")));
	}

	@Test
	public void roundKeepsNaNAndInfinityAndTakesNegativeScaleAsZero() {
		assertEquals(Double.NaN, MathHelper.round(Double.NaN, 2,
				RoundingMode.HALF_UP), 0);
		assertEquals(Double.NEGATIVE_INFINITY, MathHelper.round(
				Double.NEGATIVE_INFINITY, 2, RoundingMode.HALF_UP), 0);
		assertEquals(3.0, MathHelper.round(2.5, -1, RoundingMode.HALF_UP), 0);
		// BigDecimal.equals also compares scale, so this needs exactly 3 at scale 0, just as 1.01
		// above needs scale 2.
		assertEquals(new BigDecimal("3"), MathHelper.round(
				new BigDecimal("2.5"), -1, RoundingMode.HALF_UP));
	}
}
