/*
 * Keeps the chart's Y axes in a visible list, plus a separate list for axes whose group is
 * ignored, and passes zoom, scale, hold and value-readout calls on to each visible axis. Both axis
 * lists are copy-on-write, so the loops here iterate snapshots while axes are added or removed.
 * Scale values travel as a group name and a pair, read by getScaleValuePairsAt and applied back by
 * setYScaleMinMax.
 */
package telvaLio;

import QChart.ChartColorMap;

import chartSeries.Chart2dSeries;
import chartSeries.Chart2dSeries_double;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.beans.property.IntegerProperty;
import javafx.scene.layout.HBox;

public class YAxisList
{
	private List<ChAxis> yAxisList = new CopyOnWriteArrayList<ChAxis>();
	private List<ChAxis> yAxisIgnoreList = new CopyOnWriteArrayList<ChAxis>();
	private List<String> ignoreGroup = new ArrayList<String>();

	private HBox keyHBar;
	public AtomicBoolean locked = new AtomicBoolean(false);
	private ChartColorMap chartColorMap;

	public YAxisList(ChartColorMap colorMap)
	{
		chartColorMap = colorMap;
	}

	//AXIS
	public void addAxis(ChAxis yAxis, boolean noLabels, IntegerProperty fullRedrawNeededProperty)
	{
		// The choice is made once, when the axis is added; changing ignore groups later does not
		// move existing axes.
		if (isIgnore(yAxis.getGroupName()))
		{
			yAxisIgnoreList.add(yAxis);
		}
		else
		{
			getyAxisList().add(yAxis);
		}
	}

	public void clearList()
	{
		// locked is raised only while the visible list is cleared; the ignored axes are kept.
		locked.set(true);
		getyAxisList().clear();
		locked.set(false);
	}

	@Deprecated
	public void addSeriesAndKeyTo(ChAxis yAxis, Chart2dSeries_double ser, boolean initialEnabledState)
	{
		yAxis.addSeries(ser);
	}

	public void addIgnoreGroup(String group)
	{
		if (!ignoreGroup.contains(group))
		{
			ignoreGroup.add(group);
		}
	}
	public void removeIgnoreGroup(String group)
	{
		if (ignoreGroup.contains(group))
		{
			ignoreGroup.remove(group);
		}
	}
	public boolean isIgnore(String group)
	{
		// The name is lowercased before lookup, while addIgnoreGroup stores names as given.
		return ignoreGroup.contains(group.toLowerCase());
	}

	public void removeFromList(int idx)
	{
		// The axis is told it is removed before it leaves the list; an index out of range throws
		// from get.
		getyAxisList().get(idx).removed();
		getyAxisList().remove(idx);
	}
	//ZOOMING
	public void lockAxesScaleFromChartPos(double minYChartPos, double maxYChartPos)
	{
		for (ChAxis axis : getyAxisList())
		{
			axis.lockAxesScaleFromChartPos(minYChartPos, maxYChartPos);

		}
	}
	public void setUseRawValues(boolean rawValues)
	{
		for (ChAxis axis : getyAxisList())
		{
			axis.setUseRawValues(rawValues);

		}
	}

	public void setYScaleMinMax(ArrayList<ChAxisNamedDoublePair> scaleData)
	{
		for (ChAxisNamedDoublePair ndp : scaleData)
		{
			// only the first axis of the matching group is set
			for (ChAxis axis : getyAxisList())
			{
				if (ndp.groupName.equals(axis.getGroupName()))
				{
					axis.lockAxesScaleFromLimits(ndp.dataPair[0], ndp.dataPair[1]);
					break;
				}
			}
		}
	}

	private List<double[]> dataPairArrayList = new ArrayList<double[]>();

	public ArrayList<ChAxisNamedDoublePair> getScaleValuePairsAt(double minYChartPos, double maxYChartPos)
	{
		ArrayList<ChAxisNamedDoublePair> retVal = new ArrayList<ChAxisNamedDoublePair>();
		// Pair arrays are grown to the axis count and reused, and each returned pair refers to one
		// of them, so a later call overwrites values in earlier results.
		while (dataPairArrayList.size() < getyAxisList().size())
		{
			dataPairArrayList.add(new double[2]);
		}
		int i = 0;
		for (ChAxis axis : getyAxisList())
		{
			axis.getScaleValuePairAt(dataPairArrayList.get(i), minYChartPos, maxYChartPos);
			retVal.add(new ChAxisNamedDoublePair(axis.getGroupName(), dataPairArrayList.get(i++)));
		}
		return retVal;
	}

	public void releaseAxesScale()
	{
		for (ChAxis axis : getyAxisList())
		{
			axis.releaseAxesScale();

		}
	}

	public long getTimePerCountuS()
	{
		// Takes the first series of the first axis that holds any, cast to Chart2dSeries_double;
		// Long.MIN_VALUE means no axis has a series.
		long retVal = Long.MIN_VALUE;
		for (ChAxis axis : getyAxisList())
		{
			for (Chart2dSeries series : axis.getSeriesList())
			{
				return ((Chart2dSeries_double) series).yData.timePerCountuS;
			}
		}
		return retVal;
	}

	public void setForceMinZero(boolean force)
	{
		for (ChAxis axis : getyAxisList())
		{
			axis.setForceMinZero(force);
		}
	}

	public void setMaxHold(boolean maxHold)
	{
		for (ChAxis axis : getyAxisList())
		{
			axis.setMaxHold(maxHold);
		}
	}

	public int getMaxSeriesCount()
	{
		// Stays 0 when there are no visible axes.
		int retVal = 0;
		for (ChAxis axis : getyAxisList())
		{
			retVal = Math.max(retVal, axis.getSeriesCount());
		}
		return retVal;
	}

	public void scrollZoomInY(double relativePos, double zoomRelative)
	{
		for (ChAxis axis : getyAxisList())
		{
			axis.lockAxesScaleFromRelative(relativePos, zoomRelative);
		}
	}

	public void scrollZoomInYByYPosition(double minYChartPos, double maxYChartPos)
	{
		// The forced zero minimum is turned off on every axis before each axis is locked to the
		// given chart positions.
		setForceMinZero(false);
		lockAxesScaleFromChartPos(minYChartPos, maxYChartPos);
	}

	public HBox getKeyHBar()
	{
		return keyHBar;
	}

	public void setKeyHBar(HBox keyHBar)
	{
		this.keyHBar = keyHBar;
	}

	public ChAxis getAxisForGroup(String groupName)
	{
		for (ChAxis yAxis : getyAxisList())
		{
			if (yAxis.getGroupName().equals(groupName))
			{
				return yAxis;
			}
		}
		return null;
	}

	/**
	 * @return the yAxisList
	 */
	public List<ChAxis> getyAxisList()
	{
		return yAxisList;
	}

	/**
	 * @param yAxisList the yAxisList to set
	 */
	public void setyAxisList(List<ChAxis> yAxisList)
	{
		this.yAxisList = yAxisList;
	}

	public double[] getRecordNumberMap()
	{
		for (ChAxis yAxis : getyAxisList())
		{
			// The map comes from the first axis with a series to show, or null if there is none.
			if (yAxis.hasAnySeriesToShow())
			{
				return yAxis.recordNumberMap;

			}
		}
		return null;
	}

	public void getValueList(int xPos, ArrayList<String> valueStrings)
	{
		valueStrings.clear();
		int idx = 0;
		for (ChAxis yAxis : getyAxisList())
		{
			if (yAxis.hasAnySeriesToShow())
			{
				// idx adds up the values returned by earlier axes and is passed to the next axis
				// as its starting index.
				idx += yAxis.getValueStrings(xPos + 1, valueStrings, idx);
			}
		}
	}
}
