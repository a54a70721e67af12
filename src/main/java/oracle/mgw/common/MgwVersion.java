/*
 * Holds fixed version strings and returns them through static getters, and offers a command-line
 * entry point that prints one of them, chosen by its first argument.
 */
package oracle.mgw.common;

public class MgwVersion
{
    private static final String m_version = "10.2.0.4";
    private static final String m_fullVersion = "10.2.0.4_20100212:0336";

    public static String getVersion()
    {
        return m_version;
    }
    
    public static String getFullVersion()
    {
        return m_fullVersion;
    }
    
    /** Get all parts of the version number as a string array.
     *  This holds the full version string, which includes the build
     *  date.
     *  @return Version number information as a string array.
     */
    public static String[] getAll()
    {
        String versions[] = new String[1];
        // The array has a single element, so indexing past zero throws.
        versions[0] = m_fullVersion;
        return versions;
    }

    public static void main(String[] argv)
    {
        int exitcode = 0;
        // only the first argument is examined
        int i = 0;
        // With no arguments nothing is printed and the exit status stays zero.
        if (i < argv.length)
        {
            // Matching ignores case, so "-VERSION" also works.
            if (argv[i].equalsIgnoreCase("-version"))
            {
                System.out.println(getVersion());
            }
            else if (argv[i].equalsIgnoreCase("-fullversion"))
            {
                System.out.println(getFullVersion());
            }
            else
            {
                System.out.println("Unknown option: " + argv[i]);
                // Exit status one is set only for an unrecognised option.
                exitcode = 1;
            }
        }

        System.exit(exitcode);
    }

}
