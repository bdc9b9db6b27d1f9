package dataSource;

import Channels.ChannelInfoRecord;

import java.util.ArrayList;

/**
 * The channels of a device.
 */
public class DeviceChannels extends ArrayList<ChannelInfoRecord>
{
}
