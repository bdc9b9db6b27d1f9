/*
 * Checks the full statistics: the minimum, maximum, count, mean and RMS of a slice, NaN skipping,
 * clearing, and a preset max.
 */
package dataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BufferDataStatsFullTest
{
	private BufferDataStatsFull stats = new BufferDataStatsFull();

	@Test
	public void calcStatsGivesMinMaxCountMeanAndRms()
	{
		// Offset 1 and length 3 take 2, 6 and 4 and skip both 99s, so the mean is 4 and the RMS is
		// sqrt((4+36+16)/3).
		stats.calcStats(new double[] { 99, 2, 6, 4, 99 }, 1, 3);
		assertEquals(2, stats.min, 0);
		assertEquals(6, stats.max, 0);
		assertEquals(3, stats.getCount());
		assertEquals(4, stats.getMean(), 1e-12);
		assertEquals(Math.sqrt(56.0 / 3), stats.getRMS(), 1e-12);
	}

	@Test
	public void singleValuesPairsAndNaN()
	{
		stats.calcStats(new double[] { 5 });
		assertEquals(5, stats.min, 0);
		assertEquals(5, stats.max, 0);
		assertEquals(1, stats.getCount());
		stats.calcStats(new double[] { 1, 9 });
		assertEquals(1, stats.min, 0);
		assertEquals(9, stats.max, 0);
		assertEquals(5, stats.getMean(), 1e-12);
		stats.clearAll();
		// The NaN is not counted, so the count is 2 and the mean is (2+4)/2 = 3.
		stats.calcStats(new double[] { 2, Double.NaN, 4 });
		assertEquals(2, stats.min, 0);
		assertEquals(4, stats.max, 0);
		assertEquals(2, stats.getCount());
		assertEquals(3, stats.getMean(), 1e-12);
	}

	@Test
	public void clearAllAndPresetMax()
	{
		stats.calcStats(new double[] { 1, 2 });
		stats.clearAll();
		// After clearAll no values are left, so the mean is NaN.
		assertTrue(Double.isNaN(stats.getMean()));
		stats.normaliseMin();
		assertEquals(0, stats.min, 0);
		stats.clearAll();
		// The preset max of 10 stays above the data's 3, which goes to calculatedMax, while the
		// later value 12 widens max.
		stats.isPreSet = true;
		stats.max = 10;
		stats.calcStats(new double[] { 1, 3 });
		assertEquals(10, stats.max, 0);
		assertEquals(3, stats.calculatedMax, 0);
		stats.calcStats(new double[] { 12 });
		assertEquals(12, stats.max, 0);
	}
}
