package chartSeries;

import dataSource.SourceDataBuffer;

/**
 * A chart series whose values are held in a buffer of doubles.
 */
public class Chart2dSeries_double extends Chart2dSeries
{
	/**
	 * Held by reference, so later writes to the buffer show in this series.
	 */
	public SourceDataBuffer yData;

	public Chart2dSeries_double(SourceDataBuffer yData)
	{
		this.yData = yData;
	}
}
