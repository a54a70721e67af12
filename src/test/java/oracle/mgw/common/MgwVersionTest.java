/*
 * Tests the version tool by launching it in a child JVM through run, comparing its trimmed
 * combined output and exit status, and checks getAll directly in this JVM.
 */
package oracle.mgw.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MgwVersionTest
{
    // Runs main in a JVM of its own, as main ends with System.exit; checks the exit status
    // and returns what was printed.
    private static String run(int exitcode, String... argv) throws Exception
    {
        // Uses the current JVM's java binary and classpath so the child loads the same compiled
        // classes.
        List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), MgwVersion.class.getName()));
        cmd.addAll(Arrays.asList(argv));
        // Merging stderr into stdout captures error messages too, and reading all output before
        // waitFor keeps the child from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(exitcode, p.waitFor());
        return out;
    }

    @Test
    public void versionIgnoresCase() throws Exception
    {
        assertEquals("10.2.0.4", run(0, "-VERSION"));
    }

    @Test
    public void fullVersionExaminesFirstArgumentOnly() throws Exception
    {
        // The extra -x must not change the result: exit 0 with only the full version.
        assertEquals("10.2.0.4_20100212:0336", run(0, "-fullversion", "-x"));
    }

    @Test
    public void unknownOptionExitsOne() throws Exception
    {
        assertEquals("Unknown option: -v", run(1, "-v"));
    }

    @Test
    public void noArgumentPrintsNothing() throws Exception
    {
        assertEquals("", run(0));
    }

    @Test
    public void getAllHoldsFullVersion()
    {
        assertArrayEquals(new String[] {"10.2.0.4_20100212:0336"}, MgwVersion.getAll());
    }
}
