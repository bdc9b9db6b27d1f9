package chartNavigationCommands;

/**
 * The navigation commands that go with a read request.
 */
public class NavigationCommandsList
{
}
