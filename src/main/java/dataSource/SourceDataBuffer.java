/*
 * Holds the bookkeeping for one channel's block of data: its start and end record numbers, valid
 * length, zoom, stats and channel definition. A value of -1 marks what is not yet known. reset
 * returns these fields to defaults so a buffer can be reused for a new start record.
 */
package dataSource;

import Channels.ChannelInfoRecord;

import chartSeries.DataToChart;

import java.nio.ByteBuffer;

public class SourceDataBuffer implements ISourceDataBuffer
{
	/**
	 * -1 means no record number has been assigned yet; the constructor sets only the start.
	 */
	public long startRecNumber = -1;
	public long endRecNumber = -1;
	public long timePerCountuS = 1;
	private double zoomLevel;
	private boolean allowStretchTofill = false;
	public double dataPerPixelStripe = 1;
	public int pixelStripeLength = 1;
	public BufferDataStats bufferDataStats = null;
	public int backingBufferByteLength = -1;
	private int validDataByteLen = -1;
	private int validDataElementLen;
	private ChannelInfoRecord chanelDefinition = null;
	public int tag;
	public DataToChart dataToChart = null;


	public SourceDataBuffer(long recNo, int backingBufferByteLength, int dataLen)
	{
		startRecNumber = recNo;
		setValidDataByteLen(dataLen);
		this.backingBufferByteLength = backingBufferByteLength;
	}

	public ChannelInfoRecord getChanelDefinition()
	{
		return chanelDefinition;
	}

	public void setChanelDefinition(ChannelInfoRecord chanelDefinition)
	{
		this.chanelDefinition = chanelDefinition;
	}

	public int getValidDataByteLen()
	{
		return validDataByteLen;
	}

	public void setValidDataByteLen(int validDataByteLen)
	{
		this.validDataByteLen = validDataByteLen;
	}
	public int getValidDataByteLenAsType(int typeByteSize)
	{
		// This is integer division: 100 valid bytes with 8-byte elements gives 12, and the unset
		// -1 gives 0 for any element size above 1.
		return validDataByteLen / typeByteSize;
	}

	public void reset(long startRecordNum)
	{
		// Leaves backingBufferByteLength, dataPerPixelStripe, tag and dataToChart as they were;
		// the element length becomes -1 rather than its initial 0.
		this.startRecNumber = startRecordNum;
		this.endRecNumber = -1;
		timePerCountuS = 1;
		setZoomLevel(0);
		setAllowStretchTofill(false);
		pixelStripeLength = 1;
		bufferDataStats = null;
		setValidDataByteLen(-1);
		setValidDataElementLen(-1);
		chanelDefinition = null;
	}

	public int getValidDataElementLen()
	{
		return validDataElementLen;
	}

	public void setValidDataElementLen(int validDataElementLen)
	{
		this.validDataElementLen = validDataElementLen;
	}

	@Override
	public void setValue(int idx, ByteBuffer bb)
	{
		;
	}

	@Override
	public void setValue(int idx, double value)
	{
		;
	}

	@Override
	public double getValueAsDouble(int idx)
	{
		return 0;
	}

	public double getZoomLevel()
	{
		return zoomLevel;
	}

	public void setZoomLevel(double zoomLevel)
	{
		this.zoomLevel = zoomLevel;
	}

	public boolean isAllowStretchTofill()
	{
		return allowStretchTofill;
	}

	public void setAllowStretchTofill(boolean allowStretchTofill)
	{
		this.allowStretchTofill = allowStretchTofill;
	}

}
