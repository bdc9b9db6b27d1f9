package dataSource;

import java.nio.ByteBuffer;

/**
 * Sets and reads the values of a block of source data by element index.
 */
public interface ISourceDataBuffer
{
	/**
	 * idx counts elements, not bytes.
	 */
	void setValue(int idx, ByteBuffer bb);

	void setValue(int idx, double value);

	double getValueAsDouble(int idx);
}
