package dataSource;

/**
 * Keeps the least and the greatest value of a buffer; subclasses work them out in calcStats.
 */
public abstract class BufferDataStatsMinMax extends BufferDataStats
{
	public double min;
	public double max;
	public double calculatedMax;
	public boolean isEmpty;
	/**
	 * Set when max was given beforehand; the data then only widens it.
	 */
	public boolean isPreSet;
	/**
	 * Both start at 0.0 until a setter runs, and clearStats leaves them as they are.
	 */
	public double workingDataMin;
	public double workingDataMax;

	public BufferDataStatsMinMax()
	{
		clearStats();
	}

	public void clearStats()
	{
		// Inverted extremes let the first value seen replace both; min above max means nothing is
		// counted yet.
		min = Double.MAX_VALUE;
		max = -Double.MAX_VALUE;
		calculatedMax = -Double.MAX_VALUE;
		isEmpty = true;
	}

	public void clearAll()
	{
		clearStats();
		// Only clearAll drops isPreSet; clearStats keeps it.
		isPreSet = false;
	}

	public void setWorkingDataMin(double value)
	{
		workingDataMin = value;
	}

	public void setWorkingDataMax(double value)
	{
		workingDataMax = value;
	}

	/**
	 * Sets the working min to the lesser of the two; a NaN value leaves current.
	 */
	public void setWorkingDataMin(double value, double current)
	{
		// If current is NaN the comparison is false, so the result stays NaN whatever value is.
		workingDataMin = value < current ? value : current;
	}

	/**
	 * Sets the working max to the greater of the two; a NaN value leaves current.
	 */
	public void setWorkingDataMax(double value, double current)
	{
		workingDataMax = value > current ? value : current;
	}
}
