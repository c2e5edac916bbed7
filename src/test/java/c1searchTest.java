/*
 * Drives the search applet end to end through SearchPage.main and checks the lines it prints. Each
 * test passes the code base folder "example", a query and optional name=value parameters. Without
 * onstart, index 0 is the result HTML and index 1 the document count; an onstart call is printed
 * first.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * <p>
 * Runs <code>c1search</code> as <code>SearchPage</code> hosts it, on the
 * example search data, and reads what it prints: the <code>onstart</code>
 * call if any, the result HTML, then the document count.
 *
 */
public class c1searchTest extends TestCase{

    /**
     * Swaps standard output for a buffer so what main prints can be read back; the finally
     * restores it even when main throws.
     */
    private static String[] run( String[] args ) throws Exception{
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut( new PrintStream( buf, true ) );
        try{
            SearchPage.main( args );
        }
        finally{
            System.setOut( out );
        }
        return buf.toString().split( "\n" );
    }

    // Every word is required and case is ignored: intro.htm has "topics" only.
    public void testSearchListsFoundTopicsInOrder() throws Exception{
        String strHtml = run( new String[]{ "example", "TOPICS Book" } )[0];
        int nFirst = strHtml.indexOf( "id=\"ri-1\" href=\"print.htm\" target=\"_parent\"" );
        int nSecond = strHtml.indexOf( "id=\"ri-2\" href=\"contents.htm\"" );
        assertTrue( strHtml, nFirst >= 0 && nSecond > nFirst );
        assertTrue( strHtml.indexOf( ">The Contents Pane</a>" ) > nSecond );
        assertEquals( -1, strHtml.indexOf( "intro.htm" ) );
    }

    public void testDocumentCount() throws Exception{
        assertEquals( "2", run( new String[]{ "example", "topics book" } )[1] );
    }

    public void testOnStartCallsPageFunction() throws Exception{
        String[] arrOut = run( new String[]{ "example", "book", "onstart=searchReady" } );
        assertEquals( "window.searchReady()", arrOut[0] );
    }

    public void testNothingFoundGivesNotFoundText() throws Exception{
        // A blank query trims to "", which splits to [""], so the engine's first-word length check
        // rejects every topic.
        assertEquals( "No Topics Found.", run( new String[]{ "example", " " } )[0] );
        // No topic holds "zebra", so not every word matches and the count is 0.
        String[] arrOut = run( new String[]{ "example", "book zebra", "topicsnotfound=Nothing here." } );
        assertEquals( "Nothing here.", arrOut[0] );
        assertEquals( "0", arrOut[1] );
    }

    public void testFramesetOpensLinksInRightFrame() throws Exception{
        // With frameset set, links target the "right" frame instead of "_parent".
        String strHtml = run( new String[]{ "example", "index", "frameset=TRUE" } )[0];
        assertTrue( strHtml, strHtml.indexOf( "href=\"index.htm\" target=\"right\"" ) >= 0 );
    }

    public void testMissingDataGivesNotFoundText() throws Exception{
        // An unreadable data file still yields the not-found text and a count of 0 rather than an
        // exception.
        String[] arrOut = run( new String[]{ "example", "book", "data=missing" } );
        assertEquals( "No Topics Found.", arrOut[0] );
        assertEquals( "0", arrOut[1] );
    }
}
