package dataSource;

/**
 * The base of the statistics kept over the values of a buffer.
 */
public abstract class BufferDataStats
{
	/**
	 * offset and len pick a run: offset 1, len 3 of { 99, 2, 6, 4, 99 } covers 2, 6 and 4.
	 */
	public abstract void calcStats(double[] data, int offset, int len);

	public abstract void calcStats(double[] data, int len);

	public abstract void calcStats(double[] data);
}
