/*
 * Exercises the Y axis list with double buffers that start at record 100. It covers ignored
 * groups, removing an axis, zooming and saved scales, the value readouts, record numbers and time
 * per count. It also covers forcing the minimum to zero, max hold and raw value strings.
 */
package telvaLio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import QChart.ChartColorMap;

import chartSeries.Chart2dSeries_double;

import dataSource.SourceDataBuffer_double;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class YAxisListTest
{
	private YAxisList axes = new YAxisList(new ChartColorMap());
	private ArrayList<String> strings = new ArrayList<String>();

	private SourceDataBuffer_double buffer(double... values)
	{
		SourceDataBuffer_double buffer = new SourceDataBuffer_double(100, values.length);
		for (int i = 0; i < values.length; i++)
		{
			buffer.setValue(i, values[i]);
		}
		return buffer;
	}

	private ChAxis addAxis(String group, SourceDataBuffer_double... buffers)
	{
		ChAxis axis = new ChAxis(group);
		for (SourceDataBuffer_double buffer : buffers)
		{
			axis.addSeries(new Chart2dSeries_double(buffer));
		}
		axes.addAxis(axis, false, null);
		return axis;
	}

	private void assertScale(double bottom, double top)
	{
		// Chart positions 0 and 1 of the first axis give its bottom and its top.
		assertArrayEquals(new double[] { bottom, top }, axes.getScaleValuePairsAt(0, 1).get(0).dataPair, 1e-9);
	}

	private List<String> valuesAt(int x)
	{
		axes.getValueList(x, strings);
		return strings;
	}

	@Test
	public void ignoredGroupsStayOutAndRemovedAxesLetGo()
	{
		axes.addIgnoreGroup("debug");
		// The group "Debug" differs in case from the ignored "debug", yet the test expects it to
		// stay out of the list.
		addAxis("Debug", buffer(1));
		ChAxis volts = addAxis("volts", buffer(1, 2));
		assertEquals(Arrays.asList(volts), axes.getyAxisList());
		assertNull(axes.getAxisForGroup("Debug"));
		assertSame(volts, axes.getAxisForGroup("volts"));
		// Removing an axis clears its series and drops its record number map.
		axes.removeFromList(0);
		assertEquals(0, axes.getyAxisList().size());
		assertFalse(volts.hasAnySeriesToShow());
		assertNull(volts.recordNumberMap);
	}

	@Test
	public void zoomAndScale()
	{
		addAxis("volts", buffer(0, 1, 2, 3, 4, 5, 6, 7, 8));
		// The data spans 0 to 8, so positions 0.25 and 0.75 give 2 and 6.
		axes.scrollZoomInYByYPosition(0.25, 0.75);
		assertScale(2, 6);
		ArrayList<ChAxisNamedDoublePair> saved = axes.getScaleValuePairsAt(0, 1);
		axes.releaseAxesScale();
		// Restoring the saved pairs locks the scale again at 2 to 6.
		axes.setYScaleMinMax(saved);
		assertScale(2, 6);
		axes.releaseAxesScale();
		assertScale(0, 8);
		// The expected 1 to 5 matches lockAxesScaleFromRelative(0.25, 0.5) on 0 to 8: positions
		// 0.125 and 0.625 give 1 and 5, and the value 2 stays at a quarter of the height.
		axes.scrollZoomInY(0.25, 0.5);
		assertScale(1, 5);
	}

	@Test
	public void readouts()
	{
		SourceDataBuffer_double first = buffer(4, 5, 6);
		first.timePerCountuS = 50;
		SourceDataBuffer_double last = buffer(7, 8, 9);
		last.dataPerPixelStripe = 2;
		addAxis("volts", first, last);
		addAxis("amps", buffer(1, 2, 3));
		// Without raw values, %.4g prints four significant digits, so 5 shows as "5.000".
		assertEquals(Arrays.asList("5.000", "8.000", "2.000"), valuesAt(0));
		// The map comes from the buffer added last: it starts at 100 and steps by
		// dataPerPixelStripe 2.
		assertArrayEquals(new double[] { 100, 102, 104 }, axes.getRecordNumberMap(), 0);
		assertEquals(50, axes.getTimePerCountuS());
		assertEquals(2, axes.getMaxSeriesCount());
	}

	@Test
	public void forceMinZeroMaxHoldRawValuesAndNoData()
	{
		addAxis("empty");
		// An axis with no series gives Long.MIN_VALUE as the time per count.
		assertEquals(Long.MIN_VALUE, axes.getTimePerCountuS());
		axes.removeFromList(0);
		SourceDataBuffer_double data = buffer(2, 9);
		addAxis("volts", data);
		axes.setForceMinZero(true);
		assertScale(0, 9);
		axes.setYScaleMinMax(new ArrayList<ChAxisNamedDoublePair>(Arrays.asList(new ChAxisNamedDoublePair("volts", new double[] { 3, 5 }))));
		// ChAxis forces the bottom to zero after the locked limits are applied, so the scale 3 to
		// 5 becomes 0 to 5.
		assertScale(0, 5);
		axes.setForceMinZero(false);
		axes.releaseAxesScale();
		axes.setMaxHold(true);
		assertScale(2, 9);
		data.setValue(1, 3);
		// Max hold keeps the top of 9 even after the data's top falls to 3; turning it off goes
		// back to the data's 2 to 3.
		assertScale(2, 9);
		axes.setMaxHold(false);
		assertScale(2, 3);
		axes.setUseRawValues(true);
		// Raw values use Double.toString, so 3 shows as "3.0".
		assertEquals(Arrays.asList("3.0"), valuesAt(0));
		assertEquals(Arrays.asList(), valuesAt(1));
	}
}
