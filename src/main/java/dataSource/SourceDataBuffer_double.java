/*
 * Keeps a fixed number of doubles in an array and sets or reads them by element index, one array
 * slot per element.
 */
package dataSource;

import java.nio.ByteBuffer;

/**
 * A source data buffer that holds its values as doubles.
 */
public class SourceDataBuffer_double extends SourceDataBuffer
{
	private double[] data;

	public SourceDataBuffer_double(long recNo, int count)
	{
		// Passes the byte size as both backing and valid length, so every element counts as valid
		// at once.
		super(recNo, count * Double.BYTES, count * Double.BYTES);
		data = new double[count];
	}

	@Override
	public void setValue(int idx, ByteBuffer bb)
	{
		data[idx] = bb.getDouble();
	}

	@Override
	public void setValue(int idx, double value)
	{
		data[idx] = value;
	}

	@Override
	public double getValueAsDouble(int idx)
	{
		return data[idx];
	}
}
