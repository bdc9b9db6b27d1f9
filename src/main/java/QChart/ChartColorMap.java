package QChart;

/**
 * The colours that the chart gives its series.
 */
public class ChartColorMap
{
}
