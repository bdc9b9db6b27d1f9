package src.com.quarch.utils;

/**
 * Debug output.
 */
public class DebugUtil
{
	/**
	 * Prints the message as one line on standard error.
	 */
	public static void debugMsgln(String msg)
	{
		// Standard error keeps it apart from the program's output on standard output.
		System.err.println(msg);
	}
}
