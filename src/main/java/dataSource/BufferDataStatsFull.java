/*
 * Adds a running count, sum and sum of squares to the inherited min/max statistics, so mean and
 * RMS can be read. Every calcStats overload runs calculate under the object lock. calculate scans
 * the range in pairs, writes min, calculatedMax and max back to the inherited fields, and feeds
 * finite values into the sums.
 */
package dataSource;

import src.com.quarch.utils.DebugUtil;

public class BufferDataStatsFull extends BufferDataStatsMinMax
{
	private long count;
	private double total;
	private double totalSq;

	public BufferDataStatsFull()
	{
		super();
	}

	@Override
	public void clearStats()
	{
		super.clearStats();
		count = 0;
		total = 0;
		totalSq = 0;

	}

	@Override
	public void clearAll()
	{
		super.clearAll();
		clearStats();

	}

	@Override
	public synchronized void calcStats(double[] data, int offset, int len)
	{
		calculate(data, offset, len);
	}

	@Override
	public synchronized void calcStats(double[] data, int len)
	{
		calculate(data, 0, len);
	}

	@Override
	public synchronized void calcStats(double[] data)
	{
		calculate(data, 0, data.length);
	}

	private void calculate(double[] data, int offset, int len)
	{
		if (data == null || len <= 0 || data.length - offset < 1)
		{
			return;
		}

		int pIdx;
		// Later calls start from the stored min and max, so results build up across calls until
		// the stats are cleared.
		if (isEmpty)
		{
			setWorkingDataMin(data[offset]);
			setWorkingDataMax(data[offset]);
			isEmpty = false;

		}
		else
		{
			setWorkingDataMin(min);
			setWorkingDataMax(max);
		}
		// A single value is compared with the current working min and max.
		if (len == 1)
		{
			setWorkingDataMin(data[offset], workingDataMin);
			setWorkingDataMax(data[offset], workingDataMax);
			addDatum(data[offset]);

		}
		else
		{
			try
			{
				// For len 5, pIdx takes 0 and 2, which covers four values; index 4 is handled by
				// the odd tail below.
				for (pIdx = 0; pIdx < len - 1; pIdx += 2)
				{
					double d0 = data[offset + pIdx];
					double d1 = data[offset + pIdx + 1];
					if (d0 > d1)
					{
						setWorkingDataMin(d1, workingDataMin);
						setWorkingDataMax(d0, workingDataMax);
					}
					else
					{
						setWorkingDataMin(d0, workingDataMin);
						setWorkingDataMax(d1, workingDataMax);
					}
					addDatum(d0);

					addDatum(d1);
				}
				// do last
				if ((len & 1) == 1)// odd so len is larger by 1
				{
					setWorkingDataMin(data[offset + len - 1], workingDataMin);
					setWorkingDataMax(data[offset + len - 1], workingDataMax);
					addDatum(data[offset + len - 1]);

				}
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				// Values processed before a bad index stay counted, and min and max below are
				// still stored.
				DebugUtil.debugMsgln(Integer.toString(data.length) + " " + Integer.toString(offset) + " " + Integer.toString(len));
			}
		}

		min = workingDataMin;
		calculatedMax = workingDataMax;
		// A preset max is only ever raised, while calculatedMax keeps the maximum of the data
		// alone.
		if (isPreSet)
		{
			max = Math.max(workingDataMax, max);
		}
		else
		{
			max = workingDataMax;
		}

	}

	private void addDatum(double x)
	{
		// NaN and infinities are left out of the sums, but they were still compared for min and
		// max.
		if (Double.isFinite(x))
		{

			count += 1;
			total += x;
			totalSq += x * x;
		}
	}

	public long getCount()
	{
		return count;
	}

	public double getMean()
	{
		// This gives NaN when count is 0; for data 3 and 4, 7/2 gives 3.5.
		return total / count;
	}

	public double getRMS()
	{
		return Math.sqrt(totalSq / count);
	}

	public void normaliseMin()
	{
		// Double.MAX_VALUE marks a min that no data has set.
		if (min == Double.MAX_VALUE)
		{
			min = 0;
		}

	}
}
