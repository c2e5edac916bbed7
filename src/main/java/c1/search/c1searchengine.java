package c1.search;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

/**
 * <p>
 * Search engine of the <code>c1search</code> applet. The search data is one
 * UTF-8 text file, one topic a line: file name, a tab, title, a tab, the
 * topic's text. A topic is found when every word of the query occurs in its
 * title or text, case ignored.
 *
 */
public class c1searchengine{
    private String _strData;
    private URL _urlBase;
    private Vector _vecTopics; // File name, title and lower case search text per topic

    public c1searchengine( String strData, URL urlBase ){
        _strData = strData;
        _urlBase = urlBase;
    }

    private void readData() throws IOException{
        BufferedReader reader = new BufferedReader( new InputStreamReader(
            new URL( _urlBase, _strData ).openStream(), "UTF-8" ) );
        Vector vecTopics = new Vector();
        String strLine;
        while( ( strLine = reader.readLine() ) != null ){
            String[] arrTopic = strLine.split( "\t", 3 );
            vecTopics.add( new String[]{ arrTopic[0], arrTopic[1],
                ( arrTopic[1] + "\t" + arrTopic[2] ).toLowerCase() } );
        }
        reader.close();
        _vecTopics = vecTopics;
    }

    /**
     * <p>Returns the found topics as <code>C1SearchItem</code> objects,
     * in the order of the search data.</p>
     *
     * @param strQuery The words to search for
     */
    public Object[] executeQuery( String strQuery ) throws IOException{
        if( _vecTopics == null ){
            readData();
        }
        String[] arrWords = strQuery.trim().toLowerCase().split( "\\s+" );
        Vector vecFound = new Vector();
        for( int i = 0; i < _vecTopics.size(); i++ ){
            String[] arrTopic = (String[])_vecTopics.get( i );
            boolean bFound = arrWords[0].length() > 0;
            for( int j = 0; bFound && j < arrWords.length; j++ ){
                bFound = arrTopic[2].indexOf( arrWords[j] ) >= 0;
            }
            if( bFound ){
                vecFound.add( new C1SearchItem( arrTopic[0], arrTopic[1] ) );
            }
        }
        return vecFound.toArray();
    }
}
