/*
 * Checks that reset empties a base source data buffer and that the valid length is counted in
 * whole elements.
 */
package dataSource;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SourceDataBufferTest
{
	@Test
	public void resetEmptiesTheBufferForANewStart()
	{
		// The arguments are start record 5, a 64-byte backing store and 40 valid bytes.
		SourceDataBuffer buffer = new SourceDataBuffer(5, 64, 40);
		buffer.endRecNumber = 9;
		buffer.setValidDataElementLen(5);
		buffer.tag = 3;
		// Expects reset to set the start record to 20 and the end and both lengths to −1, while
		// the backing length and the tag are kept.
		buffer.reset(20);
		assertEquals(20, buffer.startRecNumber);
		assertEquals(-1, buffer.endRecNumber);
		assertEquals(-1, buffer.getValidDataByteLen());
		assertEquals(-1, buffer.getValidDataElementLen());
		assertEquals(64, buffer.backingBufferByteLength);
		assertEquals(3, buffer.tag);
	}

	@Test
	public void partialTrailingElementIsDropped()
	{
		// The 10 valid bytes hold two whole 4-byte elements, and the two bytes left over are
		// dropped.
		assertEquals(2, new SourceDataBuffer(0, 16, 10).getValidDataByteLenAsType(4));
	}
}
