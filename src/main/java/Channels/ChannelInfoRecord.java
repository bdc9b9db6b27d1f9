package Channels;

/**
 * The definition of one measured channel.
 */
public class ChannelInfoRecord
{
}
