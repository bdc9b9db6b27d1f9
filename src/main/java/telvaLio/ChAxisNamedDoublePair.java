package telvaLio;

/**
 * A pair of values, such as the bottom and top of a scale, for the axes of one group.
 */
public class ChAxisNamedDoublePair
{
	public String groupName;
	public double[] dataPair;

	public ChAxisNamedDoublePair(String groupName, double[] dataPair)
	{
		this.groupName = groupName;
		// The array is kept, not copied, so changes to it show through.
		this.dataPair = dataPair;
	}
}
