/*
 * Checks that initialise copies its arguments into the request block and keeps the channel list
 * that was given. It checks that an empty channel list makes initialise return false and leaves
 * the block untouched. It also checks that the same list object is kept when the new channels are
 * the same set.
 */
package dataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Channels.ChannelInfoRecord;

import chartNavigationCommands.NavigationCommandsList;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;

public class ReadRequestBlockTest
{
	private LinkedBlockingQueue<GroupedSourceDataBufferLists> queue = new LinkedBlockingQueue<GroupedSourceDataBufferLists>();
	private BufferDataStats[] stats = { new BufferDataStatsFull() };
	private NavigationCommandsList commands = new NavigationCommandsList();
	private ReadRequestBlock block = new ReadRequestBlock();

	private boolean initialise(DeviceChannels channels)
	{
		// Each call uses a request length of 100, a zoom level of 2.5, and records 10 to 109; that
		// inclusive range holds 100 records.
		return block.initialise(queue, 100, 2.5, channels, 10, 109, stats, commands);
	}

	private DeviceChannels channels(ChannelInfoRecord... records)
	{
		DeviceChannels channels = new DeviceChannels();
		for (ChannelInfoRecord record : records)
		{
			channels.add(record);
		}
		return channels;
	}

	@Test
	public void initialiseSetsTheRequest()
	{
		ChannelInfoRecord channel = new ChannelInfoRecord();
		assertTrue(initialise(channels(channel)));
		assertEquals(10, block.reqStart);
		assertEquals(109, block.reqEnd);
		assertEquals(100, block.reqLen);
		assertEquals(2.5, block.zoomLevel, 0);
		assertSame(queue, block.returnQ);
		assertSame(stats, block.bufferDataStats);
		assertSame(commands, block.dcl);
		assertEquals(1, block.requestedChannels.size());
		assertSame(channel, block.requestedChannels.get(0));
	}

	@Test
	public void emptyChannelsLeaveTheBlock()
	{
		// With no channels, initialise returns false and the fields keep their defaults, which are
		// null references and a reqEnd of 0.
		assertFalse(initialise(channels()));
		assertNull(block.requestedChannels);
		assertNull(block.returnQ);
		assertEquals(0, block.reqEnd);
	}

	@Test
	public void channelListIsCopiedOnlyWhenTheChannelsDiffer()
	{
		ChannelInfoRecord a = new ChannelInfoRecord();
		ChannelInfoRecord b = new ChannelInfoRecord();
		initialise(channels(a, b));
		ArrayList<ChannelInfoRecord> first = block.requestedChannels;
		// The same two channels in another order keep both the earlier list object and its order,
		// so a is still first.
		initialise(channels(b, a));
		assertSame(first, block.requestedChannels);
		assertSame(a, block.requestedChannels.get(0));
		// A channel that is not in the list yet makes initialise build a new list.
		initialise(channels(a, new ChannelInfoRecord()));
		assertNotSame(first, block.requestedChannels);
		// Passing only a leaves the list with one channel.
		initialise(channels(a));
		assertEquals(1, block.requestedChannels.size());
	}
}
