package dataSource;

/**
 * The source data buffers that answer a read request, grouped by channel.
 */
public class GroupedSourceDataBufferLists
{
}
