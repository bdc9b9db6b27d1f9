package chartSeries;

/**
 * What a source data buffer hands to the chart for drawing.
 */
public class DataToChart
{
}
