package chartSeries;

/**
 * The base of the chart's series.
 */
public abstract class Chart2dSeries
{
}
