/*
 * Carries one read request: the record range, output length, zoom, channels, stats arrays and the
 * queue the reply goes to. A block can be reused by calling initialise again.
 */
package dataSource;

import Channels.ChannelInfoRecord;

import chartNavigationCommands.NavigationCommandsList;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class ReadRequestBlock
{
	public ArrayList<ChannelInfoRecord> requestedChannels;
	public long reqStart, reqEnd;
	public int reqLen;
	public double zoomLevel;
	public boolean allowStretchToFill;
	public LinkedBlockingQueue<GroupedSourceDataBufferLists> returnQ;
	public NavigationCommandsList dcl;
	public String requester;
	public BufferDataStats[] bufferDataStats;

	public ReadRequestBlock()
	{
	}

	public ReadRequestBlock(LinkedBlockingQueue<GroupedSourceDataBufferLists> replyQ, int len, double zoomLevel, DeviceChannels deviceChannelsRef, long startRecordNo, long endRecordNo, BufferDataStats[] bufferDataStats,
			NavigationCommandsList dcl_)
	{
		initialise(replyQ, len, zoomLevel, deviceChannelsRef, startRecordNo, endRecordNo, bufferDataStats, dcl_);
	}

	public boolean initialise(LinkedBlockingQueue<GroupedSourceDataBufferLists> replyQ, int len, double zoomLevel, DeviceChannels deviceChannelsRef, long startRecordNo, long endRecordNo, BufferDataStats[] bufferDataStats,
			NavigationCommandsList dcl_)
	{
		// With no device channels it returns false and leaves every field as it was; the
		// constructor ignores this result.
		if (deviceChannelsRef.size() == 0)
		{
			return false;
		}
		// The channel list is copied only when it is absent, differs in size, or lacks any device
		// channel, so a reused block otherwise keeps its list.
		if (requestedChannels == null)
		{
			requestedChannels = new ArrayList<ChannelInfoRecord>(deviceChannelsRef);
		}
		else if (requestedChannels.size() != deviceChannelsRef.size())
		{
			requestedChannels = new ArrayList<ChannelInfoRecord>(deviceChannelsRef);
		}
		else if (!requestedChannels.containsAll(deviceChannelsRef))
		{
			requestedChannels = new ArrayList<ChannelInfoRecord>(deviceChannelsRef);
		}
		// allowStretchToFill and requester are not set here and keep their earlier values.
		reqStart = startRecordNo;
		reqEnd = endRecordNo;
		reqLen = len;
		this.zoomLevel = zoomLevel;
		this.returnQ = replyQ;
		this.dcl = dcl_;
		this.bufferDataStats = bufferDataStats;

		return true;
	}

}
