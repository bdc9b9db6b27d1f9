package telvaLio;

import chartSeries.Chart2dSeries;
import chartSeries.Chart2dSeries_double;

import dataSource.SourceDataBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One Y axis of the chart: a group name and the series drawn against it. Chart positions run from
 * 0 at the bottom of the plot to 1 at the top.
 */
public class ChAxis
{
	/**
	 * The record number of each element of the buffer of the series added last.
	 */
	public double[] recordNumberMap;
	private String groupName;
	/**
	 * Copy-on-write lets the loops below run while series are added or cleared, without
	 * ConcurrentModificationException.
	 */
	private List<Chart2dSeries_double> seriesList = new CopyOnWriteArrayList<Chart2dSeries_double>();
	private boolean useRawValues = false;
	private boolean forceMinZero = false;
	private boolean maxHold = false;
	private double heldTop;
	private boolean scaleLocked = false;
	private double lockedBottom, lockedTop;

	public ChAxis(String groupName)
	{
		this.groupName = groupName;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public void addSeries(Chart2dSeries_double series)
	{
		seriesList.add(series);
		SourceDataBuffer buffer = series.yData;
		// The map is replaced, not merged, so only the last series added has one. With start 100,
		// stripe 2 and three values it holds 100, 102, 104.
		recordNumberMap = new double[buffer.getValidDataByteLenAsType(Double.BYTES)];
		for (int i = 0; i < recordNumberMap.length; i++)
		{
			recordNumberMap[i] = buffer.startRecNumber + i * buffer.dataPerPixelStripe;
		}
	}

	public List<Chart2dSeries> getSeriesList()
	{
		// Read-only view that still follows later adds.
		return Collections.unmodifiableList(seriesList);
	}

	public int getSeriesCount()
	{
		return seriesList.size();
	}

	public boolean hasAnySeriesToShow()
	{
		for (Chart2dSeries_double series : seriesList)
		{
			// A buffer reset to a valid length of -1 counts as having nothing to show.
			if (series.yData.getValidDataByteLen() > 0)
			{
				return true;
			}
		}
		return false;
	}

	public void removed()
	{
		seriesList.clear();
		// Readers of recordNumberMap must allow for null after removal.
		recordNumberMap = null;
	}

	public void setUseRawValues(boolean rawValues)
	{
		useRawValues = rawValues;
	}

	/**
	 * Inserts, from idx on, the value at pos of each series that has one, and returns how many it
	 * inserted.
	 */
	public int getValueStrings(int pos, ArrayList<String> valueStrings, int idx)
	{
		int inserted = 0;
		for (Chart2dSeries_double series : seriesList)
		{
			// A series too short for pos is skipped, so later entries move up; the count returned
			// tells the caller how many went in.
			if (pos >= 0 && pos < series.yData.getValidDataByteLenAsType(Double.BYTES))
			{
				double value = series.yData.getValueAsDouble(pos);
				// %.4g keeps four significant digits, so 5 shows as "5.000"; the raw form of 3 is
				// "3.0".
				valueStrings.add(idx + inserted++, useRawValues ? Double.toString(value) : String.format("%.4g", value));
			}
		}
		return inserted;
	}

	public void setForceMinZero(boolean force)
	{
		forceMinZero = force;
	}

	/**
	 * While on, the autoscaled top never falls below the highest top seen since it was switched on.
	 */
	public void setMaxHold(boolean maxHold)
	{
		this.maxHold = maxHold;
		// Resetting heldTop on each call makes a hold that is switched on again start afresh.
		heldTop = -Double.MAX_VALUE;
	}

	/**
	 * Writes the values shown at the two chart positions into pair[0] and pair[1].
	 */
	public void getScaleValuePairAt(double[] pair, double minYChartPos, double maxYChartPos)
	{
		// While locked, the stored limits are used and neither autoscaling nor max hold changes
		// them.
		double bottom = lockedBottom;
		double top = lockedTop;
		if (!scaleLocked)
		{
			bottom = Double.MAX_VALUE;
			top = -Double.MAX_VALUE;
			for (Chart2dSeries_double series : seriesList)
			{
				for (int i = 0; i < series.yData.getValidDataByteLenAsType(Double.BYTES); i++)
				{
					double value = series.yData.getValueAsDouble(i);
					bottom = Math.min(bottom, value);
					top = Math.max(top, value);
				}
			}
			if (maxHold)
			{
				// heldTop only moves while the scale is unlocked.
				heldTop = Math.max(heldTop, top);
				top = heldTop;
			}
		}
		if (forceMinZero)
		{
			// Applies to a locked scale too: a lock of 3 to 5 shows 0 to 5.
			bottom = 0;
		}
		// Linear between bottom and top: with 0 to 8, position 0.25 gives 2.
		pair[0] = bottom + minYChartPos * (top - bottom);
		pair[1] = bottom + maxYChartPos * (top - bottom);
	}

	public void lockAxesScaleFromLimits(double min, double max)
	{
		lockedBottom = min;
		lockedTop = max;
		scaleLocked = true;
	}

	public void lockAxesScaleFromChartPos(double minYChartPos, double maxYChartPos)
	{
		double[] pair = new double[2];
		// Locks to the values now shown, so repeated zooms build on each other.
		getScaleValuePairAt(pair, minYChartPos, maxYChartPos);
		lockAxesScaleFromLimits(pair[0], pair[1]);
	}

	/**
	 * Multiplies the span shown by zoomRelative, keeping the value at relativePos where it is.
	 */
	public void lockAxesScaleFromRelative(double relativePos, double zoomRelative)
	{
		// The value at relativePos stays put. From 0 to 8, relativePos 0.25 and zoom 0.5 give
		// positions 0.125 and 0.625, so 1 to 5, and 2 still sits at 0.25.
		lockAxesScaleFromChartPos(relativePos - relativePos * zoomRelative, relativePos + (1 - relativePos) * zoomRelative);
	}

	public void releaseAxesScale()
	{
		// The locked limits are kept but go unused until the next lock.
		scaleLocked = false;
	}
}
