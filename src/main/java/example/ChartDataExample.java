/*
 * Parses the command-line numbers into a double buffer, works out their full statistics and
 * attaches them to it, then draws the buffer as one series on a "volts" axis. It prints the
 * readouts at each x, the record numbers, the time per count and the scale before and after
 * zooming. Finally it initialises a read request for one channel that covers every record.
 */
package example;

import Channels.ChannelInfoRecord;

import QChart.ChartColorMap;

import chartNavigationCommands.NavigationCommandsList;

import chartSeries.Chart2dSeries_double;

import dataSource.BufferDataStats;
import dataSource.BufferDataStatsFull;
import dataSource.DeviceChannels;
import dataSource.GroupedSourceDataBufferLists;
import dataSource.ReadRequestBlock;
import dataSource.SourceDataBuffer_double;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

import telvaLio.ChAxis;
import telvaLio.ChAxisNamedDoublePair;
import telvaLio.YAxisList;

/**
 * Puts the numbers given into a buffer, shows their statistics, draws them on a Y axis, zooms it
 * and makes a read request for their records.
 */
public class ChartDataExample
{
	public static void main(String[] args)
	{
		// With no arguments the buffer would hold nothing to show, so the program stops with a
		// usage line.
		if (args.length == 0)
		{
			System.err.println("usage: ChartDataExample VALUE [VALUE ...]");
			System.exit(1);
		}
		double[] values = new double[args.length];
		// The buffer starts at record 0 and has room for one element per argument.
		SourceDataBuffer_double buffer = new SourceDataBuffer_double(0, values.length);
		for (int i = 0; i < values.length; i++)
		{
			// A non-numeric argument throws NumberFormatException here and ends the run.
			values[i] = Double.parseDouble(args[i]);
			buffer.setValue(i, values[i]);
		}
		BufferDataStatsFull stats = new BufferDataStatsFull();
		stats.calcStats(values);
		buffer.bufferDataStats = stats;
		System.out.println("min " + stats.min + " max " + stats.max + " count " + stats.getCount() + " mean " + stats.getMean() + " rms " + stats.getRMS());

		YAxisList axes = new YAxisList(new ChartColorMap());
		axes.addIgnoreGroup("debug");
		ChAxis volts = new ChAxis("volts");
		volts.addSeries(new Chart2dSeries_double(buffer));
		axes.addAxis(volts, false, null);
		// The group of this axis is on the ignore list, so the tests expect it to stay out and the
		// axis count printed below to be 1.
		axes.addAxis(new ChAxis("debug"), false, null);
		System.out.println("axes " + axes.getyAxisList().size());
		ArrayList<String> valueStrings = new ArrayList<String>();
		for (int x = 0; x < values.length; x++)
		{
			axes.getValueList(x, valueStrings);
			System.out.println("values at x " + x + ": " + valueStrings);
		}
		System.out.println("record numbers " + Arrays.toString(axes.getRecordNumberMap()));
		System.out.println("time per count uS " + axes.getTimePerCountuS());
		printScale("scale", axes);
		// For the values 0 to 8, the tests expect chart positions 0.25 and 0.75 to lock the scale
		// at 2 to 6.
		axes.scrollZoomInYByYPosition(0.25, 0.75);
		printScale("zoomed scale", axes);

		DeviceChannels channels = new DeviceChannels();
		channels.add(new ChannelInfoRecord());
		ReadRequestBlock request = new ReadRequestBlock();
		// The request length is the value count, the zoom level is 1, and the records run from 0
		// to length − 1 inclusive.
		boolean initialised = request.initialise(new LinkedBlockingQueue<GroupedSourceDataBufferLists>(), values.length, 1, channels, 0, values.length - 1, new BufferDataStats[] { stats },
				new NavigationCommandsList());
		System.out.println("request initialised " + initialised + ", records " + request.reqStart + " to " + request.reqEnd);
	}

	private static void printScale(String label, YAxisList axes)
	{
		// Chart positions 0 and 1 give the bottom and the top of the scale of each axis.
		for (ChAxisNamedDoublePair pair : axes.getScaleValuePairsAt(0, 1))
		{
			System.out.println(label + " " + pair.groupName + " " + Arrays.toString(pair.dataPair));
		}
	}
}
